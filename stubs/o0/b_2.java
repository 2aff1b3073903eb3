// Stand-in for the minified name of a library's factory: a(item) makes the result of one item.
package o0;

public interface b_2 {
    c_2 a(a_2 item);
}
