// Stand-in for the minified name of AndroidX's EmojiSpan: only the span type that LocationUpdateCallback.deleteEmojiSpan looks for (EmojiSpan's
// own constructor needs emoji metadata that only its library makes).
package androidx.emoji2.text;

/**
 * Empty, unlike EmojiSpan, a ReplacementSpan built from emoji metadata.
 */
public class w_2 {}
