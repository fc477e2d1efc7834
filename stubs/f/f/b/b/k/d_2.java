package f.f.b.b.k;

/** Stand-in for the Tasks API's completion listener (obfuscated as the caller names it). */
public interface d_2<T> {
    void a(i_2<T> task);
}
