/*
 * Adapts java.util.regex matching to range-based results: matchEntire wraps a full match in
 * MatcherMatchResult, and groupRange turns a group's start and end offsets into an IntRange.
 */
package regex;

import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import ranges.IntRange;
import ranges.IntRangeFactory;

public abstract class MatcherKt {
    public static final MatchResultType matchEntire(Matcher matcher, CharSequence input) {
        return tryMatchEntire(matcher, input);
    }

    // Returns null when the whole input does not match
    private static final MatchResultType tryMatchEntire(Matcher matcher, CharSequence input) {
        // matches() tests the text the matcher was created with, and input is only handed on to
        // the result.
        if (!matcher.matches()) {
            return null;
        }
        return new MatcherMatchResult(matcher, input);
    }

    private static final IntRange groupRangeOf(MatchResult matchResult, int groupIndex) {
        // end() returns the offset just after the group's last character, so the bound passed to
        // until is exclusive.
        return IntRangeFactory.until(matchResult.start(groupIndex), matchResult.end(groupIndex));
    }

    public static final IntRange groupRange(MatchResult matchResult, int group) {
        return groupRangeOf(matchResult, group);
    }
}
