package perfect.planet.reader

/**
 * Menu actions of NewReaderSet: 11 exit, 12 chapters, 13 theme, 14 settings, 15 comment, 16 background,
 * 17 page mode, 18 typeface, 19 text size, 21 share, 22 spacing, 23 shelf, 24 media, 25 closed, 26 auto-buy.
 */
interface NewReaderSetCallback {
    fun onAction(type: Int, value: Int)
}
