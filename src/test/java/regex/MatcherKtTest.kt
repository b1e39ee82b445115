/*
 * Checks MatcherKt's whole-input matching and the ranges it gives for groups, including one that
 * took no part in the match.
 */
package regex

import java.util.regex.Pattern
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MatcherKtTest {
    @Test
    fun matchEntireGivesTheWholeMatchOrNull() {
        val result = MatcherKt.matchEntire(Pattern.compile("a+b").matcher("aab"), "aab")!!
        // The range prints with an inclusive end, 0..2 for three characters.
        assertEquals("0..2", result.range.toString())
        assertEquals("aab", result.value)
        // "a+" cannot cover the whole of "aab", so there is no result.
        assertNull(MatcherKt.matchEntire(Pattern.compile("a+").matcher("aab"), "aab"))
    }

    @Test
    fun groupRangeOfAnAbsentGroupIsMinusOneUntilMinusOne() {
        val matcher = Pattern.compile("(x)?(b)").matcher("b")
        matcher.matches()
        // The optional group 1 did not take part, so its range starts at -1.
        assertEquals(-1, MatcherKt.groupRange(matcher, 1).first)
        // Group 2 matched only index 0.
        assertEquals("0..0", MatcherKt.groupRange(matcher, 2).toString())
    }
}
