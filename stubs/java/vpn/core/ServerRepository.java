// Stand-in for the VPN SDK (not served): its server list. The countries come from the data file
// vpn/servers.txt on the class path (stubs/resources), one "<country code> <server count>" a line.
package vpn.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import vpn.data.model.result.ServerListResult;
import vpn.data.model.server.ServerInfo;
import vpn.network.callback.ResultCallback;
import vpn.network.error.LoadError;

public class ServerRepository {
    public static final String DATA_FILE = "vpn/servers.txt";

    public static ServerRepository instance;

    public final ServerService serverService = new ServerService();

    public static ServerRepository getInstance() {
        if (instance == null) {
            instance = new ServerRepository();
        }
        return instance;
    }

    public ServerService getServerService() {
        return serverService;
    }

    public static class ServerService {

        /**
         * Reads the data file and answers at once; blank lines and '#' comments are skipped.
         */
        public void fetchServers(ResultCallback callback) {
            List<ServerInfo> servers = new ArrayList<>();
            try (InputStream in = ServerRepository.class.getClassLoader().getResourceAsStream(DATA_FILE)) {
                if (in == null) {
                    throw new IOException("missing " + DATA_FILE);
                }
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                String line;
                while ((line = reader.readLine()) != null) {
                    line = line.trim();
                    if (line.isEmpty() || line.startsWith("#")) {
                        continue;
                    }
                    String[] parts = line.split("\\s+");
                    servers.add(new ServerInfo(parts[0], Integer.parseInt(parts[1])));
                }
            } catch (IOException | RuntimeException e) {
                callback.onError(new LoadError("Server list unavailable", e));
                return;
            }
            callback.onSuccess(new ServerListResult(servers));
        }
    }
}
