/*
 * Reads JSON tokens from an in-memory String for the StringJsonParser subclass: parseString reads
 * a quoted string, parseValue reads a number, and parseUntil reads unquoted text up to a stop
 * character. All three move pos and current forward through advance, advanceDigit, readUntil and
 * skipWhitespace. Each leaves what it read in the shared token field, which trimValue fills from a
 * start and end position. Reading begins with current on the value's first character.
 * StringJsonParser.advance sets current to 26 once pos passes limit, and the loops here stop or
 * fail on that value.
 */
package app.json.parser;

import com.nimbusds.jose.shaded.json.parser.ParseException;

import java.io.IOException;
import java.math.BigInteger;

public abstract class BaseJsonParser extends AbstractJsonParser {
    /**
     * Index of the first position that cannot be read; StringJsonParser.advance compares pos
     * against it, and an unterminated string reports it as the error position.
     */
    public int limit;

    /**
     * Sets token to the input between start and end with whitespace trimmed from both ends;
     * callers pass the pos where reading stopped as end.
     */
    public abstract void trimValue(int start, int end);

    public BaseJsonParser(int flags) {
        super(flags);
    }

    @Override
    public final void parseUntil(boolean[] stop) throws IOException {
        int start = this.pos;
        readUntil(stop);
        trimValue(start, this.pos);
    }

    @Override
    public final void parseString() throws ParseException, IOException {
        char quote;
        // Any opening character except a single quote is taken as the quote here; a single quote
        // is taken only when bare is set, and otherwise falls to the lenient branch at the end.
        if (this.bare || this.current != '\'') {
            quote = this.current;
            // The fast path searches the raw input string, so this method needs the parser to be a
            // StringJsonParser.
            StringJsonParser parser = (StringJsonParser) this;
            // The first later occurrence of the quote character is taken as the end, even if it is
            // escaped; that is why a backslash in the slice sends parsing to the character loop
            // below.
            int end = parser.input.indexOf(quote, this.pos + 1);
            if (end == -1) {
                // No closing quote anywhere in the input, so the error carries limit as its
                // position.
                throw new ParseException(this.limit, 3, (Object) null);
            }
            parser.token = parser.input.substring(this.pos + 1, end);
            // 92 is the backslash. For the input "a\"b" the slice is a\, so the loop below must
            // rebuild the value as a"b.
            int backslash = this.token.indexOf(92);
            boolean rejectDel = this.rejectDel;
            boolean allowControlChars = this.allowControlChars;
            if (backslash == -1) {
                // no escapes: the raw text between the quotes is the value
                if (!allowControlChars) {
                    // Stops at the first character in the range 0 to 31, and at 127 when rejectDel
                    // is set.
                    for (int i = 0; i < this.token.length(); i++) {
                        char charAt = this.token.charAt(i);
                        if (charAt >= 0 && (charAt <= 31 || (charAt == 127 && rejectDel))) {
                            throw new ParseException(this.pos + i, 0, new Character(charAt));
                        }
                    }
                }
                // pos jumps to the closing quote and advance steps past it, so current ends on the
                // character after the string.
                this.pos = end;
                advance();
                return;
            }
            // pos has not moved, so this loop restarts at the opening quote. opening keeps that
            // character so that only the same quote ends the string; the other quote character is
            // appended as text.
            this.buffer.last = -1;
            char opening = this.current;
            while (true) {
                advance();
                char ch = this.current;
                if (ch != '\"' && ch != '\'') {
                    if (ch != '\\') {
                        switch (ch) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case '\b':
                            case '\t':
                            case '\n':
                            case 11:
                            case '\f':
                            case '\r':
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                                if (!allowControlChars) {
                                    throw new ParseException(this.pos, 0, new Character(this.current));
                                }
                                break;
                            // 26 here means the input ran out before a closing quote.
                            case 26:
                                throw new ParseException(this.pos - 1, 3, (Object) null);
                            case 127:
                                if (!allowControlChars) {
                                    if (rejectDel) {
                                        throw new ParseException(this.pos, 0, new Character(this.current));
                                    }
                                    this.buffer.append(ch);
                                    break;
                                } else {
                                    break;
                                }
                            default:
                                this.buffer.append(ch);
                                break;
                        }
                    } else {
                        // The character after the backslash picks the decoded value; any character
                        // not listed adds nothing.
                        advance();
                        char escaped = this.current;
                        switch (escaped) {
                            case '\"':
                                this.buffer.append('\"');
                                break;
                            case '\'':
                                this.buffer.append('\'');
                                break;
                            case '/':
                                this.buffer.append('/');
                                break;
                            case '\\':
                                this.buffer.append('\\');
                                break;
                            case 'b':
                                this.buffer.append('\b');
                                break;
                            case 'f':
                                this.buffer.append('\f');
                                break;
                            case 'n':
                                this.buffer.append('\n');
                                break;
                            case 'r':
                                this.buffer.append('\r');
                                break;
                            case 'x':
                                // Appends what readHex returns for the next 2 characters.
                                this.buffer.append(readHex(2));
                                break;
                            case 't':
                                this.buffer.append('\t');
                                break;
                            case 'u':
                                // Like \x, but readHex is given a width of 4.
                                this.buffer.append(readHex(4));
                                break;
                            default:
                                // unknown escapes are dropped
                                break;
                        }
                    }
                } else if (opening == ch) {
                    break;
                } else {
                    this.buffer.append(ch);
                }
            }
            // Steps past the closing quote before the decoded text becomes the token.
            advance();
            this.token = this.buffer.toString();
            return;
        }
        // A single quote without bare: lenient mode reads it as unquoted text up to a stopChars
        // character; otherwise it is an error at the quote's position.
        if (this.lenient) {
            parseUntil(stopChars);
            return;
        }
        throw new ParseException(this.pos, 0, new Character(this.current));
    }

    @Override
    public final Object parseValue(boolean[] currents) throws ParseException, IOException {
        int start = this.pos;
        advance();
        char ch;
        while (true) {
            ch = this.current;
            if (ch < '0' || ch > '9') {
                break;
            }
            advanceDigit();
        }
        boolean strict = this.strict;
        boolean lenient = this.lenient;
        // Neither fraction nor exponent follows, so this is the integer path.
        if (ch != '.' && ch != 'E' && ch != 'e') {
            skipWhitespace();
            char next = this.current;
            // digits followed by other text form a plain text value
            if (next >= 0 && next < 126 && !currents[next] && next != 26) {
                readUntil(currents);
                trimValue(start, this.pos);
                if (!lenient) {
                    throw new ParseException(this.pos, 1, this.token);
                }
                return this.token;
            }
            trimValue(start, this.pos);
            String str = this.token;
            int length = str.length();
            int maxDigits;
            int firstDigit;
            // When strict is false, a leading zero followed by more characters is rejected, as in
            // 012 or -012, while 0 and -0 pass.
            if (str.charAt(0) == '-') {
                if (!strict && length >= 3 && str.charAt(1) == '0') {
                    throw new ParseException(this.pos, 6, str);
                }
                // Long.MAX_VALUE has 19 digits, so a positive number of 19 characters, or a
                // negative one of 20 with its minus sign, may overflow. Anything shorter always
                // fits in a long.
                maxDigits = 20;
                firstDigit = 1;
            } else {
                if (!strict && length >= 2 && str.charAt(0) == '0') {
                    throw new ParseException(this.pos, 6, str);
                }
                maxDigits = 19;
                firstDigit = 0;
            }
            boolean checkLastDigit;
            // Longer than maxDigits goes straight to BigInteger. Exactly maxDigits keeps the last
            // digit out of the loop so it can be checked before it could overflow.
            if (length < maxDigits) {
                checkLastDigit = false;
            } else {
                if (length > maxDigits) {
                    return new BigInteger(str, 10);
                }
                length--;
                checkLastDigit = true;
            }
            // the value is accumulated as a negative number so that Long.MIN_VALUE fits
            long value = 0L;
            int index;
            for (index = firstDigit; index < length; index++) {
                // 48 is '0', so each step adds the negated digit; for -42 the value goes 0, -4,
                // -42.
                value = (value * 10) + (48 - str.charAt(index));
            }
            if (checkLastDigit) {
                // -922337203685477580 is Long.MIN_VALUE / 10 rounded toward zero. At that prefix
                // the last digit may be at most 7 for a positive number and 8 for a negative one.
                // So 9223372036854775807 fits, while 9223372036854775808 becomes a BigInteger.
                boolean fits = value > -922337203685477580L
                        || value >= -922337203685477580L && (firstDigit != 0 ? str.charAt(index) <= '8' : str.charAt(index) <= '7');
                if (!fits) {
                    return new BigInteger(str, 10);
                }
                value = (value * 10) + (48 - str.charAt(index));
            }
            boolean preferInteger = this.preferInteger;
            Number number;
            // firstDigit is 1 only after a minus sign. With preferInteger set, values in int range
            // become Integer: 2147483647 and -2147483648 are Integer, while 2147483648 is a Long.
            if (firstDigit != 0) {
                number = (!preferInteger || value < -2147483648L) ? (Number) Long.valueOf(value) : (Number) Integer.valueOf((int) value);
            } else {
                long positive = -value;
                number = (!preferInteger || positive > 2147483647L) ? (Number) Long.valueOf(positive) : (Number) Integer.valueOf((int) positive);
            }
            return number;
        }
        // Digits after the decimal point are consumed, and current then holds whatever follows
        // them.
        if (ch == '.') {
            advance();
            while (true) {
                ch = this.current;
                if (ch < '0' || ch > '9') {
                    break;
                }
                advanceDigit();
            }
        }
        char afterFraction = this.current;
        // A fraction without an exponent gets the same trailing-text check, and then parseDecimal
        // converts the trimmed token.
        if (afterFraction != 'E' && afterFraction != 'e') {
            skipWhitespace();
            char next = this.current;
            if (next >= 0 && next < 126 && !currents[next] && next != 26) {
                readUntil(currents);
                trimValue(start, this.pos);
                if (!lenient) {
                    throw new ParseException(this.pos, 1, this.token);
                }
                return this.token;
            }
            trimValue(start, this.pos);
            return parseDecimal();
        }
        this.buffer.append('E');
        advance();
        char exponent = this.current;
        // An exponent needs a sign or digit right after the E. Its remaining digits are consumed
        // before the trailing-text check and parseDecimal.
        if (exponent == '+' || exponent == '-' || (exponent >= '0' && exponent <= '9')) {
            this.buffer.append(exponent);
            advance();
            while (true) {
                exponent = this.current;
                if (exponent < '0' || exponent > '9') {
                    break;
                }
                advanceDigit();
            }
            skipWhitespace();
            char next = this.current;
            if (next >= 0 && next < 126 && !currents[next] && next != 26) {
                readUntil(currents);
                trimValue(start, this.pos);
                if (!lenient) {
                    throw new ParseException(this.pos, 1, this.token);
                }
                return this.token;
            }
            trimValue(start, this.pos);
            return parseDecimal();
        }
        // An E with no sign or digit after it, as in 1ex: the text up to a stop character becomes
        // the token. That is an error unless lenient; with lenient and strict it is returned as
        // is, and otherwise checkTrailing runs first.
        readUntil(currents);
        trimValue(start, this.pos);
        if (!lenient) {
            throw new ParseException(this.pos, 1, this.token);
        }
        if (strict) {
            return this.token;
        }
        checkTrailing();
        return this.token;
    }
}
