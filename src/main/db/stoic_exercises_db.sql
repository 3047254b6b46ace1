-- Seed of stoic_exercises_db.db (StoicExercisesDatabase, version 1). exerFilter is the theme.
CREATE TABLE `stoicExerTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `quote` TEXT NOT NULL, `source` TEXT NOT NULL, `name` TEXT NOT NULL, `commentByProf` TEXT NOT NULL, `exerFilter` TEXT NOT NULL, `myPerspective` TEXT NOT NULL, `stoicExerFavorite` INTEGER NOT NULL, `randFlag` INTEGER NOT NULL);
INSERT INTO `stoicExerTable` (title, quote, source, name, commentByProf, exerFilter, myPerspective, stoicExerFavorite, randFlag) VALUES
 ('Want what you have', 'Count three things you already have that you once hoped for.', 'The app', 'Epictetus', 'Wanting less leaves more room to enjoy what is here.', 'desireStoic', 'Write the three things down tonight.', 0, 0),
 ('Let go of one wish', 'Pick one wish that keeps you restless and set it aside for a day.', 'The app', 'Seneca', 'A wish you can put down was never holding you up.', 'desireStoic', 'Notice how the day feels without it.', 0, 0),
 ('Pause before judging', 'When something upsets you, name the fact first and the judgement second.', 'The app', 'Epictetus', 'The fact is rarely as heavy as the judgement.', 'assentStoic', 'Try it with the next small annoyance.', 0, 0),
 ('Check the story', 'Ask whether the story in your head would hold up in front of a friend.', 'The app', 'Marcus Aurelius', 'Many stories fade once they are said aloud.', 'assentStoic', 'Say one of them aloud today.', 0, 0),
 ('One useful act', 'Do one thing today that helps someone and needs no thanks.', 'The app', 'Marcus Aurelius', 'Action done for its own sake is its own reward.', 'actionStoic', 'Keep it small and keep it quiet.', 0, 0),
 ('Finish what you start', 'Choose one task you have put off and finish it before evening.', 'The app', 'Seneca', 'Time lost to delay does not come back.', 'actionStoic', 'Pick the task before breakfast.', 0, 0);
PRAGMA user_version = 1;
