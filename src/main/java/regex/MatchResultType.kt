/*
 * A match: its index range in the input and the matched text.
 */
package regex

import ranges.IntRange

interface MatchResultType {
    val range: IntRange
    val value: String
}
