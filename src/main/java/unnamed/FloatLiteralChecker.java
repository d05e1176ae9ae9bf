/*
 * Checks a string's shape as a floating-point literal without computing its value. It trims
 * characters up to space from both ends and accepts one sign. It then reads either a hex form (0x,
 * hex digits, optional fraction, then a required p exponent) or a decimal form (digits with an
 * optional fraction, or exactly NaN or Infinity). Finally it checks an optional exponent and an
 * optional single f or d.
 */
package unnamed;

import kotlin.text.StringsKt;

public abstract class FloatLiteralChecker extends BaseChecker {
    // Accepts decimal and hexadecimal floating-point literals, NaN and Infinity, with optional f/d suffix
    public static final boolean isFloatLiteral(String str) {
        // end is the inclusive last index and moves left while trailing characters are trimmed.
        int end = str.length() - 1;
        int pos = 0;
        while (pos <= end) {
            // Any character at or below U+0020 counts as blank, including control characters, as
            // with String.trim.
            if (str.charAt(pos) <= ' ') {
                pos++;
                continue;
            }
            // Stops at pos, so at least one non-blank character remains.
            for (; end > pos && str.charAt(end) <= ' '; end--) {}
            // Only one sign is allowed; "+-1" fails because the second sign is not a digit.
            if (str.charAt(pos) == '+' || str.charAt(pos) == '-') {
                pos++;
            }
            // A lone sign leaves pos past end, breaks out and returns false.
            if (pos <= end) {
                int hex;
                if (str.charAt(pos) == '0') {
                    int afterZero = pos + 1;
                    if (afterZero > end) {
                        // "0" and "-0" are accepted here.
                        return true;
                    }
                    // OR-ing 0x20 lower-cases ASCII letters, so 'x' and 'X' both give 120, the
                    // code of 'x'; later checks use 112 'p', 101 'e', 102 'f' and 100 'd' the same
                    // way.
                    if ((str.charAt(afterZero) | 0x20) == 120) {
                        pos += 2;
                        int scan;
                        for (scan = pos; scan <= end; scan++) {
                            char c = str.charAt(scan);
                            // Hex digit test. Masking with 0xffff turns negative differences into
                            // large values, so a single comparison covers both bounds. For
                            // example, a space gives 32 - 48, which masks to 65520 and is not a
                            // digit.
                            if ((c - 48 & 0xffff) >= 10 && ((c | 0x20) - 97 & 0xffff) >= 6) {
                                break;
                            }
                        }
                        int integerDigits = pos != scan ? 1 : 0;
                        if (scan <= end) {
                            int fractionDigits;
                            if (str.charAt(scan) == '.') {
                                scan++;
                                for (pos = scan; pos <= end; pos++) {
                                    char c = str.charAt(pos);
                                    if ((c - 48 & 0xffff) >= 10 && ((c | 0x20) - 97 & 0xffff) >= 6) {
                                        break;
                                    }
                                }
                                if (scan != pos) {
                                    fractionDigits = 1;
                                } else {
                                    fractionDigits = 0;
                                }
                            } else {
                                pos = scan;
                                fractionDigits = 0;
                            }
                            // "0x." with no digits on either side of the point is rejected, and
                            // "0x" alone fails at the next else because scan is past end.
                            if (integerDigits == 0 && fractionDigits == 0) {
                                pos = -1;
                            }
                        } else {
                            pos = -1;
                        }
                        // A hex literal must go on to an exponent, so running out of characters
                        // fails: "0x1A" is false and "0x1Ap3" is true.
                        if (pos == -1 || pos > end) {
                            return false;
                        }
                        hex = 1;
                    } else {
                        hex = 0;
                    }
                } else {
                    hex = 0;
                }
                if (hex == 0) {
                    int scan;
                    for (scan = pos; scan <= end && (str.charAt(scan) - 48 & 0xffff) < 10; scan++) {}
                    int integerDigits = pos != scan ? 1 : 0;
                    // An all-digit string such as "123" leaves pos past end and is accepted below.
                    if (scan > end) {
                        pos = scan;
                    } else {
                        int fractionDigits;
                        if (str.charAt(scan) == '.') {
                            scan++;
                            for (pos = scan; pos <= end && (str.charAt(pos) - 48 & 0xffff) < 10; pos++) {}
                            if (scan != pos) {
                                fractionDigits = 1;
                            } else {
                                fractionDigits = 0;
                            }
                        } else {
                            pos = scan;
                            fractionDigits = 0;
                        }
                        // With no digits, only NaN or Infinity of exactly the right length can
                        // match. For "-Infinity", pos is 1 and end is 8, so end equals pos + 7.
                        if (integerDigits == 0 && fractionDigits == 0) {
                            String special;
                            if (end == pos + 2) {
                                special = "NaN";
                            } else if (end == pos + 7) {
                                special = "Infinity";
                            } else {
                                special = null;
                            }
                            // The word must be found starting exactly at pos; a match moves pos
                            // past end so the string is accepted.
                            if (special != null && StringsKt.indexOf(str, special, pos, false) == pos) {
                                pos = end + 1;
                            } else {
                                pos = -1;
                            }
                        }
                    }
                    if (pos == -1) {
                        return false;
                    }
                    if (pos > end) {
                        return true;
                    }
                }
                // The character at pos is either the exponent marker ('e' for decimal, 'p' for
                // hex) or a suffix.
                int next = pos + 1;
                int marker = str.charAt(pos) | 0x20;
                if (marker == (hex != 0 ? 112 : 101)) {
                    if (next <= end) {
                        // A sign must be followed by at least one more character, so "1e+" is
                        // false.
                        if (str.charAt(next) == '+' || str.charAt(next) == '-') {
                            next = pos + 2;
                            if (next > end) {
                                return false;
                            }
                        }
                        // Exponent characters are scanned as digits, and the only non-digit
                        // allowed is a final f or d.
                        while (next <= end) {
                            if ((str.charAt(next) - 48 & 0xffff) < 10) {
                                next++;
                                continue;
                            }
                            if (next == end) {
                                int suffix = str.charAt(next) | 0x20;
                                return suffix == 102 || suffix == 100;
                            }
                            return false;
                        }
                        return true;
                    }
                    // A marker at the very end, as in "1e", is false.
                    return false;
                }
                // Without an exponent, only one trailing f or d on a decimal is allowed: "1.5f" is
                // true and "1.5x" is false.
                return hex == 0 && (marker == 102 || marker == 100) && next > end;
            }
            break;
        }
        // Empty and all-blank strings reach here and are false.
        return false;
    }
}
