package core

/** The config and callback NovelView shares with its page lists; animating while a list scrolls. */
class ConfigHelper(val config: ReaderConfig, val callback: NovelViewCallback) {
    var animating = false

    fun isAnimating(): Boolean = animating
}
