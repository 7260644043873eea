/*
 * Supplies a fixed table of key/value string pairs to Java's ListResourceBundle lookup; the _en
 * suffix in the class name is how ResourceBundle base-name lookup matches it to English locales.
 * The table is built once, when the class is initialised. Each cell that is not a plain literal
 * goes through toCharBuffer, which copies the literal into a fresh char array, and then through
 * decodeString, which XORs every char in place with a key chosen by its position and returns the
 * interned String. getContents then hands the finished table to the bundle machinery, which
 * indexes it by key on first lookup.
 */
package fr.pcsoft.wdjava.core.ressources.messages.en;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written; the superclass builds its
 * key map from that array lazily and answers handleGetObject and getKeys from that map.
 */
public class WDResType_en extends ListResourceBundle {
	/**
	 * Each inner array is one {key, value} row, and the superclass reads index 0 as the key and
	 * index 1 as the value, so every row must keep exactly that shape. Neither cell may be null,
	 * or loading the bundle fails with a NullPointerException. If two rows decode to the same key,
	 * the later row overwrites the earlier one in the superclass's map. Some rows give the value
	 * as a plain literal, which skips decoding entirely. All decodeString calls run in textual
	 * order inside the static initialiser, so an exception in any of them makes class
	 * initialisation fail.
	 */
	static final Object[][] contents = { { decodeString(toCharBuffer("")),
			decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), "" },
			{ decodeString(toCharBuffer("")), "" },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")),
			decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) }, { decodeString(toCharBuffer("")), "" },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")),
			decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")),
			decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), "" },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")),
			decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), "" },
			{ decodeString(toCharBuffer("")), "" },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")),
			decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")),
			decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")),
			decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), "" },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) }, { decodeString(toCharBuffer("")), "" },
			{ decodeString(toCharBuffer("")), "" },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), "" },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")),
			decodeString(toCharBuffer("")) }, { decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) }, { decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")),
			decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")),
			decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")),
			decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")),
			decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")),
			decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), "" },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")),
			decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")),
			decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), "" },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")),
			decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")),
			decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), "" },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) }, { decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")),
			decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")) },
			{ decodeString(toCharBuffer("")), "" } };

	// XORs each char with a repeating 5-value key
	private static String decodeString(char[] chars) {
		// current and key get a value in the loop body before the update clause reads them, which
		// is the order the compiler's definite-assignment check requires.
		int current;
		int key;
		char[] buffer;
		int index;
		int length;
		length = chars.length;
		index = 0;
		// The update clause writes key ^ current back into slot index and only then increments
		// index. Because buffer is the same array as chars, the caller's array is rewritten in
		// place rather than copied. The body always runs before the update, so the write uses this
		// iteration's key.
		for (buffer = chars; length > index; (buffer)[index++] = (char) (key ^ current)) {
			current = (buffer)[index];
			// The key cycles with period five by position. Indexes 0 to 4 use 92, 120, 83, 30 and
			// 105, and index 5 wraps back to 92. For example, index 7 gives 7 % 5 = 2 and so uses
			// key 83. XOR is its own inverse, so running the same array through this loop twice
			// restores the original chars.
			switch (index % 5) {
			case 0:
				key = 92;
				break;

			case 1:
				key = 120;
				break;

			case 2:
				key = 83;
				break;

			case 3:
				key = 30;
				break;

			// index starts at 0 and only grows, so the remainder is never negative, and this
			// branch is reached only for remainder 4.
			default:
				key = 105;
			}
		}

		// The String is built from the rewritten array. intern returns the canonical instance, so
		// equal results across rows share one object.
		return (new String(chars)).intern();
	}

	/**
	 * String.toCharArray returns a new array on each call, so decodeString's in-place writes
	 * change only this copy and never the literal passed in.
	 */
	private static char[] toCharBuffer(String text) {
		// Only a one-char input gets an extra XOR with 'i' (105) here. decodeString then XORs
		// index 0 with 92, so a single char ends up XORed by 105 ^ 92 = 53 overall. Longer inputs
		// are left for decodeString alone.
		char chars[] = text.toCharArray();
		if (chars.length == 1)
			chars[0] = (char) (chars[0] ^ 'i');

		// The caller becomes the sole owner of this array, which matters because decodeString then
		// overwrites it.
		return chars;
	}

	/**
	 * ListResourceBundle calls this when it first builds its lookup map for a bundle instance, not
	 * on every getString call.
	 */
	@Override
	public Object[][] getContents() {
		// This returns the shared static array itself rather than a copy, so any change a caller
		// makes to a row would be seen by every instance that has not yet loaded its map.
		return contents;
	}

}
