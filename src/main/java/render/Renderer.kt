/*
 * A single-constant enum whose renderAnnotation puts @ before a name.
 */
package render

enum class Renderer {
    DEBUG_TEXT;

    fun renderAnnotation(annotation: String): String = "@$annotation"
}
