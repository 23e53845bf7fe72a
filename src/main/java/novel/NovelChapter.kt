package novel

/** The reader's name for the engine's chapter: NovelChapter(title, content, total, index, languageCode). */
typealias NovelChapter = bean.Chapter
