-- Seed of prompt_journal_database.db (PromptJournalDatabase, version 1): prompts, no journals yet.
CREATE TABLE `prompt_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `prompt` TEXT NOT NULL, `promptHint` TEXT NOT NULL, `sourceFlag` INTEGER NOT NULL, `stoicVirtueType` INTEGER NOT NULL, `likeFlag` INTEGER NOT NULL, `dateCreated` TEXT NOT NULL, `promptOfTheDayFlag` INTEGER NOT NULL, `tags` TEXT NOT NULL);
CREATE TABLE `promptjournal_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `prompt` TEXT NOT NULL, `promptHint` TEXT NOT NULL, `promptReflection` TEXT NOT NULL, `stoicVirtueType` INTEGER NOT NULL, `emotionFlag` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `dateUpdated` TEXT NOT NULL, `tags` TEXT NOT NULL);
INSERT INTO `prompt_table` (prompt, promptHint, sourceFlag, stoicVirtueType, likeFlag, dateCreated, promptOfTheDayFlag, tags) VALUES
 ('What went well today, and why?', 'Think of one small moment.', 1, 1, 0, '2024/05/30', 0, 'gratitude'),
 ('What worried you today that was not in your control?', 'Name it, then let it go.', 1, 2, 0, '2024/05/30', 0, 'calm'),
 ('Whom did you help today?', 'Even a kind word counts.', 1, 3, 0, '2024/05/30', 0, 'kindness'),
 ('What would you do differently tomorrow?', 'One change is enough.', 1, 4, 0, '2024/05/30', 0, 'growth');
PRAGMA user_version = 1;
