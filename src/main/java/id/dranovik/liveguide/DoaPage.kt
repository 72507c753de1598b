package id.dranovik.liveguide

/** One step of the guide: a title, an optional intro (blank when left out) and its blocks. */
data class DoaPage(val title: String, val intro: String = "", val blocks: List<DoaBlock>)

/** One labelled text block on a page; its style picks the colours and the Arabic layout. */
data class DoaBlock(val label: String, val text: String, val style: DoaBlockStyle)

enum class DoaBlockStyle { ARABIC, LATIN, MEANING, GUIDE, NOTE, BODY }
