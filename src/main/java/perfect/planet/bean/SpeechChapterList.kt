/*
 * Holds one list of speech chapter entries, each typed as 章节信息.
 */
package perfect.planet.bean

data class SpeechChapterList(
    val user_chapter_Speech: List<章节信息>
)
