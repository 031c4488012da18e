// Plain stand-in for the ad SDK's mediation adapter creator (no network, no key); there are no
// mediation adapters here, so it has no members.
package r6;

public final class jz {
}
