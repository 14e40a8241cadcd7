/*
 * Transport that forwards every call to one of several concrete transports, chosen from a
 * transport spec and cached by spec name. connect looks up the spec named in the credentials'
 * extras. resumeWith fetches the config list and matches it against the transport in the parsed
 * connect arguments. Both go through selectTransport, which sets the shared active field. All
 * other methods forward to active and, while none is selected, do nothing or return an empty
 * default: empty state, 0, empty string, empty list or false.
 */
package vpn.transport;

import android.os.Bundle;

import com.anchorfree.sdk.exceptions.InvalidTransportException;

import app.vpn.ConfigFetcher;
import app.vpn.ConnectArgs;
import app.vpn.HydraSpec;
import app.vpn.SdkHost;
import app.vpn.SessionManager;
import vpn.core.sdk.LocalStore;
import d.a.j.k_2;
import d.a.j.q.i.z;
import vpn.core.sdk.exceptions.VpnException;
import vpn.core.sdk.transport.data.Credentials;
import d.a.j.y.e3.d_2;
import vpn.core.sdk.logging.AppLogger;
import bolts.Task;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SwitchableTransport extends w2 {

  public static final AppLogger logger = new AppLogger("SwitchableTransport");

  public final z tunnelFactory;
  public final z socketFactory;
  public final LocalStore context;
  public final SdkHost sdkHost;
  /**
   * Transport that receives the forwarded calls; null until a selection succeeds, and set back to
   * null when a later selection cannot create its transport.
   */
  public w2 active = null;
  public SessionManager manager;
  public final d_2 protocols;
  /**
   * Created transports keyed by spec name, so selecting the same spec again reuses the instance; a
   * failed creation is not stored and is tried again next time.
   */
  public Map<String, w2> transports = new HashMap<>();

  public SwitchableTransport(
      LocalStore context,
      SessionManager manager,
      SdkHost sdkHost,
      d_2 protocols,
      z socketFactory,
      z tunnelFactory) {
    this.context = context;
    this.manager = manager;
    this.protocols = protocols;
    this.sdkHost = sdkHost;
    this.socketFactory = socketFactory;
    this.tunnelFactory = tunnelFactory;
  }

  @Override
  public void connect(Credentials creds, ConnectParams params)
      throws InvalidTransportException, VpnException {
    // The spec id comes from the credentials' extras; because selection replaces active, a spec
    // whose factory cannot be created leaves active null and connect throws
    // InvalidTransportException.
    selectTransport(manager.specs.find(creds.extras.getString("extra:transportid"), HydraSpec.class));
    if (active != null) {
      active.connect(creds, params);
    } else {
      throw new InvalidTransportException();
    }
  }

  @Override
  public void resumeWith(Bundle data) {
    try {
      ConnectArgs connectArgs = manager.parseArgs(data);
      // The config fetch runs on the SDK host's executor, but this thread blocks until it
      // completes, so resumeWith returns only after the fetch and resume finish.
      Task configFetchingTask =
          Task.call(new ConfigFetcher(sdkHost), sdkHost.executor);
      configFetchingTask.waitForCompletion();
      List<HydraSpec> configList = (List<HydraSpec>) configFetchingTask.getResult();

      // Only the first spec whose name equals the transport in the stored params is used; with no
      // list or no match, nothing is resumed and active stays as it was.
      if (configList != null) {
        for (HydraSpec hydra : configList) {
          if (hydra.getName().equals(connectArgs.getParams().getTransport())) {
            selectTransport(hydra);
            if (active != null) {
              active.resumeWith(data);
            }
            break;
          }
        }
      }

    } catch (Throwable e) {
      // Any failure, from parsing the arguments to the delegate's own resume, is logged here, so
      // resumeWith never throws.
      logger.error(e, "");
    }
  }

  // Reuses the cached transport for the spec, or instantiates its factory class by reflection.
  public final void selectTransport(HydraSpec hydra) {
    active = transports.get(hydra.getName());
    if (active == null) {
      // The factory class is loaded by name and must have a public no-argument constructor and be
      // a k_2; its create result, built from the app context, protocols and both socket factories,
      // becomes the transport.
      String className = hydra.getFactory().getClassName();
      w2 transport;
      try {
        transport =
            ((k_2) Class.forName(className).getConstructor().newInstance())
                .create(context.appContext, protocols, socketFactory, tunnelFactory);
      } catch (Throwable e) {
        // Failures in loading, constructing or create are logged and turned into a null transport
        // instead of propagating to connect or resumeWith.
        LocalStore.logger.error(e, "");
        transport = null;
      }
      active = transport;
      if (active != null) {
        transports.put(hydra.getName(), active);
      }
    }
  }

  @Override
  public void stop() {
    if (active != null) {
      active.stop();
    }
  }

  @Override
  public void setListener(TransportListener listener) {
    if (active != null) {
      active.setListener(listener);
    }
  }

  @Override
  public SessionState getStatus() {
    if (active != null) {
      return active.getStatus();
    }

    // With no transport selected, the status getters return empty values instead of throwing, so
    // they are safe to call before connect.
    return SessionState.empty();
  }

  @Override
  public int getStat(String k) {
    if (active != null) {
      return active.getStat(k);
    }

    return 0;
  }

  @Override
  public int getCount() {
    if (active != null) {
      return active.getCount();
    }

    return 0;
  }

  @Override
  public String getName() {
    if (active != null) {
      return active.getName();
    }

    return "";
  }

  @Override
  public List<ServerEntry> getServers() {
    if (active != null) {
      return active.getServers();
    }
    return Collections.emptyList();
  }

  @Override
  public boolean isConnected() {
    if (active != null) {
      return active.isConnected();
    }
    return false;
  }

  @Override
  public void sendMessage(int what, Bundle data) {
    if (active != null) {
      active.sendMessage(what, data);
    }
  }

  @Override
  public void removeListener(TransportListener listener) {
    if (active != null) {
      active.removeListener(listener);
    }
  }

  @Override
  public void reset() {
    if (active != null) {
      active.reset();
    }
  }

  @Override
  public void setCredentials(String user, String token) {
    if (active != null) {
      active.setCredentials(user, token);
    }
  }

  @Override
  public void disconnect() {
    if (active != null) {
      active.disconnect();
    }
  }

  @Override
  public void setParams(Credentials creds) {
    if (active != null) {
      active.setParams(creds);
    }
  }
}
