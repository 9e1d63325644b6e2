/*
 * Feeds BaseJsonParser from an in-memory String: advance and advanceDigit step pos through input,
 * and trimValue cuts tokens out of it.
 */
package app.json.parser;

public final class StringJsonParser extends BaseJsonParser {
    public String input;

    @Override
    public final void trimValue(int index, int endIndex) {
        String str;
        while (true) {
            if (index >= endIndex - 1 || !Character.isWhitespace(this.input.charAt(index))) {
                break;
            }
            index++;
        }
        while (true) {
            endIndex--;
            if (endIndex <= index || !Character.isWhitespace(this.input.charAt(endIndex))) {
                break;
            }
        }
        str = this.input;
        this.token = str.substring(index, endIndex + 1);
    }

    @Override
    public final void advance() {
        String str;
        // Reaching limit sets current to 26, the end marker the parsers test for, instead of
        // reading past input.
        int next = this.pos + 1;
        this.pos = next;
        if(next >= this.limit) { 
            this.current = 26;
        } else {
            str = this.input;
            this.current = str.charAt(next);
        }
    }

    @Override
    public final void advanceDigit() {
        String str;
        int next = this.pos + 1;
        this.pos = next;
        if(next >= this.limit) {
            this.current = 26;
        } else {
            str = this.input;
            this.current = str.charAt(next);
        }
    }

    public StringJsonParser(int flags) {
        super(flags);
    }
}
