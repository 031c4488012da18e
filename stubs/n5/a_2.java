// Plain stand-in for the ad SDK's AdapterStatus (no network, no key): the status of one mediation
// adapter. The stand-in initialization has no adapters, so none is ever made.
package n5;

/**
 * Declares none of the SDK's AdapterStatus getters for state, description or latency.
 */
public interface a_2 {
}
