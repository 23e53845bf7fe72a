package novelpage

/** The page NovelTextView draws: the engine's page. */
typealias TextPage = bean.TextPage
