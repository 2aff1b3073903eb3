// Stand-in for the minified name of AndroidX's ViewModel: extends androidx.lifecycle.ViewModel.
package androidx.lifecycle;

public class S_2 extends ViewModel {}
