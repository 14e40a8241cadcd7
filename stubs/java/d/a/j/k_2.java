// Stand-in for the VPN SDK (not served): the transport factory type, made by class name from a
// transport spec.
package d.a.j;

import android.content.Context;

import d.a.j.q.i.z;
import d.a.j.y.e3.d_2;
import vpn.transport.w2;

public interface k_2 {
    w2 create(Context context, d_2 protocolRegistry, z socketFactory, z tunnelFactory);
}
