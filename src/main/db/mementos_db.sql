-- Seed of mementos_db.db (MementoDatabase, version 3): memento kinds and their types.
CREATE TABLE `mementoTable` (`serialNumber` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mementoTitle` TEXT NOT NULL, `mementoType` TEXT NOT NULL, `mementoTitleShowFlag` INTEGER NOT NULL, `mementoTypeShowFlag` INTEGER NOT NULL, `priorityFlag` INTEGER NOT NULL);
INSERT INTO `mementoTable` (mementoTitle, mementoType, mementoTitleShowFlag, mementoTypeShowFlag, priorityFlag) VALUES
 ('Stoic exercise', 'All', 1, 1, 1), ('Stoic exercise', 'Liked', 1, 0, 1),
 ('Stoic exercise', 'Clarity in assent', 1, 0, 1), ('Stoic exercise', 'Serenity in desire', 1, 0, 1),
 ('Stoic exercise', 'Purpose in action', 1, 0, 1),
 ('Quote', 'All', 1, 1, 2), ('Quote reflection', 'All', 1, 1, 3), ('Unwind reflection', 'All', 1, 1, 4),
 ('Free Flow', 'All', 1, 1, 5), ('My story', 'All', 1, 1, 6),
 ('Goal', 'All', 1, 1, 7), ('Goal', 'Health', 1, 0, 7), ('Goal', 'Career', 1, 0, 7), ('Goal', 'Finance', 1, 0, 7),
 ('Goal', 'Recreation', 1, 0, 7), ('Goal', 'Relationship', 1, 0, 7), ('Goal', 'Contribution', 1, 0, 7),
 ('Chat Reflection', 'All', 1, 1, 8), ('Prompt Journal', 'All', 1, 1, 9), ('Book Reflection', 'All', 1, 1, 10);
PRAGMA user_version = 3;
