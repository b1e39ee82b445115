/*
 * Reports a Matcher's whole match, reading group 0's range again on each access.
 */
package regex

import java.util.regex.Matcher
import ranges.IntRange

class MatcherMatchResult(private val matcher: Matcher, private val input: CharSequence) : MatchResultType {
    override val range: IntRange
        get() = MatcherKt.groupRange(matcher, 0)

    override val value: String
        get() = input.subSequence(range.start, range.endInclusive + 1).toString()
}
