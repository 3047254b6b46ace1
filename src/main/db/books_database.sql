-- Seed of books_database.db (BooksDatabase, version 1): two books, chapters grouped in sections.
CREATE TABLE `books_memento_mori` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sectionNumber` INTEGER NOT NULL, `chapterNumber` INTEGER NOT NULL, `sectionTitle` TEXT NOT NULL, `chapterTitle` TEXT NOT NULL, `text` TEXT NOT NULL, `userReadStatus` INTEGER NOT NULL, `userSaveStatus` INTEGER NOT NULL, `author` TEXT NOT NULL, `bookTitle` TEXT NOT NULL);
INSERT INTO `books_memento_mori` (sectionNumber, chapterNumber, sectionTitle, chapterTitle, text, userReadStatus, userSaveStatus, author, bookTitle) VALUES
 (1, 1, 'On Time', 'The short day', 'A day feels short when it is spent waiting for another one.', 0, 0, 'SENECA', 'On the Shortness of Life'),
 (1, 2, 'On Time', 'Borrowed hours', 'Hours we give away without noticing are the dearest ones.', 0, 0, 'SENECA', 'On the Shortness of Life'),
 (2, 1, 'On Friends', 'Choosing well', 'Spend your evenings with people who leave you better than they found you.', 0, 0, 'SENECA', 'On the Shortness of Life'),
 (1, 1, 'Morning', 'Before the day', 'Expect some friction today and meet it without surprise.', 0, 0, 'EPICTETUS', 'The Enchiridion'),
 (2, 1, 'Evening', 'Looking back', 'Go over the day once, keep the lesson and drop the blame.', 0, 0, 'EPICTETUS', 'The Enchiridion'),
 (2, 2, 'Evening', 'Letting it rest', 'What is done is done; tomorrow asks only for tomorrow.', 0, 0, 'EPICTETUS', 'The Enchiridion');
PRAGMA user_version = 1;
