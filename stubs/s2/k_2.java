// Stand-in for the minified name of kotlinx.serialization's deferred descriptor: asks its lambda for the descriptor when first read.
package s2;

public final class k_2 extends p2.f_2 {
    private final i_2 factory;
    private p2.f_2 original;

    public k_2(i_2 factory) {
        // Names and elements stay empty; the library's deferred descriptor forwards them too.
        super(null, new String[0], new p2.f_2[0]);
        this.factory = factory;
    }

    @Override
    public String b() {
        if (original == null) {
            original = factory.invoke();
        }
        return original.b();
    }
}
