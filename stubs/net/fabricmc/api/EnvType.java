// Stand-in for Fabric Loader's EnvType: the side of the game that runs.
package net.fabricmc.api;

public enum EnvType {
    CLIENT,
    SERVER
}
