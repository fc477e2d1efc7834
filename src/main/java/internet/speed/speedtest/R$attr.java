/*
 * Declares no attribute resource identifiers; there are no fields here.
 */
package internet.speed.speedtest;

public final class R$attr {
}
