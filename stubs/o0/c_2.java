// Stand-in for the minified name of a library's result type.
package o0;

public interface c_2 {}
