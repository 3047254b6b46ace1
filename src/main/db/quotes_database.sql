-- Seed of quotes_database.db (QuotesDatabase, version 4). Tables as Room creates them.
CREATE TABLE `Quotes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `quote` TEXT NOT NULL, `saveFlag` INTEGER NOT NULL, `randQuote` INTEGER NOT NULL, `protectedFlag` INTEGER NOT NULL, `date` TEXT);
CREATE TABLE `recommendations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `name` TEXT NOT NULL);
CREATE TABLE `philosophers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `title` TEXT NOT NULL, `lived` TEXT NOT NULL, `brief` TEXT NOT NULL);
-- One quote is dated before any install: the Rise notification reads the daily quote before the newest
-- (QuotesDao.readLastDailyQuote), so on the first day it needs one earlier than the day's own.
INSERT INTO `Quotes` (name, quote, saveFlag, randQuote, protectedFlag, date) VALUES
 ('Seneca', 'Spend today as if it were the whole of your time, and it will be enough.', 0, 0, 1, NULL),
 ('Seneca', 'Worry runs ahead of the trouble; wait for the trouble before you meet it.', 0, 0, 1, NULL),
 ('Marcus Aurelius', 'Do the next right thing, and do it as if nobody were watching.', 0, 0, 1, NULL),
 ('Marcus Aurelius', 'Your mind takes the colour of what it dwells on, so choose what it dwells on.', 0, 0, 1, NULL),
 ('Epictetus', 'Sort what is yours from what is not, and spend your strength on the first.', 0, 0, 1, NULL),
 ('Epictetus', 'It is not the event that troubles you but the story you tell about it.', 0, 0, 1, '2020-01-01');
INSERT INTO `philosophers` (name, title, lived, brief) VALUES
 ('Seneca', 'Statesman and writer', 'Rome', 'Wrote letters to a friend on how to live well.'),
 ('Marcus Aurelius', 'Emperor', 'Rome', 'Kept private notes to himself on duty and calm.'),
 ('Epictetus', 'Teacher', 'Greece', 'Taught that we control our judgements, not events.');
PRAGMA user_version = 4;
