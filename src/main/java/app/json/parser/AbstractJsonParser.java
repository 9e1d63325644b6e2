package app.json.parser;

import com.nimbusds.jose.shaded.json.parser.ParseException;

import java.io.IOException;

/**
 * Base of the JSON text parsers: the parse state (current character, position, token, buffer),
 * the options read from the flags, and the scanning steps the subclasses share.
 */
public abstract class AbstractJsonParser {
    /** Characters that end an unquoted value: , : ] } (26, the end-of-input marker, always ends it). */
    public static final boolean[] stopChars = new boolean[126];

    static {
        stopChars[','] = stopChars[':'] = stopChars[']'] = stopChars['}'] = stopChars[26] = true;
    }

    public char current;
    public int pos;
    public String token;
    public final Buffer buffer = new Buffer();
    /** Single quotes may open a string. */
    public final boolean bare;
    /** Unquoted text is read as a string value. */
    public final boolean lenient;
    /** Numbers may have leading zeros. */
    public final boolean strict;
    /** Control characters inside strings are accepted. */
    public final boolean allowControlChars;
    /** Whole numbers in the int range come back as Integer. */
    public final boolean preferInteger;
    /** DEL (127) inside strings is rejected. */
    public final boolean rejectDel;

    public AbstractJsonParser(int flags) {
        this.bare = (flags & 1) != 0;
        this.lenient = (flags & 2) != 0;
        this.allowControlChars = (flags & 8) != 0;
        this.preferInteger = (flags & 16) != 0;
        this.strict = (flags & 32) != 0;
        this.rejectDel = (flags & 1024) != 0;
    }

    public abstract void advance() throws IOException;

    public abstract void advanceDigit() throws IOException;

    public abstract void parseUntil(boolean[] stop) throws IOException;

    public abstract void parseString() throws ParseException, IOException;

    public abstract Object parseValue(boolean[] stop) throws ParseException, IOException;

    /** Advances until current is a stop character or the end of input. */
    public void readUntil(boolean[] stop) throws IOException {
        while (this.current != 26 && (this.current >= 126 || !stop[this.current])) {
            advance();
        }
    }

    public void skipWhitespace() throws IOException {
        while (this.current <= ' ' && this.current != 26) {
            advance();
        }
    }

    /** Reads the next count characters as hex digits and returns the character they code. */
    public char readHex(int count) throws ParseException, IOException {
        int value = 0;
        for (int i = 0; i < count; i++) {
            advance();
            int digit = Character.digit(this.current, 16);
            if (digit < 0) {
                throw new ParseException(this.pos, this.current == 26 ? 3 : 4, this.current);
            }
            value = (value << 4) | digit;
        }
        return (char) value;
    }

    /** Rejects a leading zero in the number token unless strict allows it. */
    public void checkTrailing() throws ParseException {
        String digits = this.token.startsWith("-") ? this.token.substring(1) : this.token;
        if (digits.length() > 1 && digits.charAt(0) == '0' && Character.isDigit(digits.charAt(1))) {
            throw new ParseException(this.pos, 6, this.token);
        }
    }

    /** The token as a decimal number. */
    public Number parseDecimal() throws ParseException {
        if (!this.strict) {
            checkTrailing();
        }
        return Double.valueOf(this.token);
    }

    /** Growable character buffer; last is the index of the last character written, -1 when empty. */
    public static final class Buffer {
        public char[] chars = new char[32];
        public int last = -1;

        public void append(char c) {
            if (++this.last >= this.chars.length) {
                this.chars = java.util.Arrays.copyOf(this.chars, this.chars.length * 2);
            }
            this.chars[this.last] = c;
        }

        @Override
        public String toString() {
            return new String(this.chars, 0, this.last + 1);
        }
    }
}
