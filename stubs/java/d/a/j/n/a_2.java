// Stand-in for the VPN SDK (not served): the callback of its calls, b(result) or a(error).
package d.a.j.n;

import d.a.j.p.n;

public interface a_2<T> {
    void b(T result);

    void a(n error);
}
