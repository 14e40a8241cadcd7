/*
 * Sorts load errors by descending controller priority: with priority 5 for o1 and 2 for o2,
 * compare returns 2 - 5 = -3, so o1 comes first.
 */
package vpn.transport;

import vpn.core.sdk.exceptions.LoadError;

import java.util.Comparator;

public final class PriorityComparator implements Comparator<LoadError> {

    public final VpnController controller;

    public PriorityComparator(VpnController controller) {
        this.controller = controller;
    }

    @Override
    public final int compare(LoadError o1, LoadError o2) {
        return controller.getPriority(o2) - controller.getPriority(o1);
    }

}
