package app.model;

import vpn.data.model.server.ServerInfo;

/**
 * One row of the server list: a country's servers and whether the user may pick it.
 */
public class RegionItem {
    /**
     * Its getCountry() code names the flag drawable and is the result sent back.
     */
    public ServerInfo server;
    /**
     * A locked row shows the lock icon and is refused by ServerPresenter.
     */
    public boolean locked;
}
