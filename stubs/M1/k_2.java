// Stand-in for the minified name of a Kotlin type that SettingsHolder only holds; no caller uses a member of it.
package M1;

public interface k_2 {}
