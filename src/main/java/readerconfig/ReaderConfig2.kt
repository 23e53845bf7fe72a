package readerconfig

/** The config NovelTextView draws with: the engine's config. */
typealias ReaderConfig2 = core.ReaderConfig
