// Stand-in for the minified name of a kotlinx.serialization serializer whose descriptor-builder lambda ActionHandler holds; no member is called.
package r2;

public final class J_2 {}
