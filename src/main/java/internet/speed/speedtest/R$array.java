/*
 * Empty final class that declares no array resource identifier constants.
 */
package internet.speed.speedtest;

public final class R$array {
}
