package annotations

// The annotations of a type, by name
class Annotations(private val names: List<String>) : Iterable<String> {
    /**
     * Iterates the names in the order given; an empty list gives none.
     */
    override fun iterator(): Iterator<String> = names.iterator()
}
