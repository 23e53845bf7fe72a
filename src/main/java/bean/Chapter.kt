package bean

/** A chapter as the text engine takes it: index in the book's list of total chapters. */
data class Chapter(val title: String, val content: String, val total: Int, val index: Int, val languageCode: Int = 0)
