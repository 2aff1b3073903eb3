/*
 * Mutable holder for one site. uri and strUUID start empty, and the flag and counters start at
 * false and 0.
 */
package com.gavott.backgroundlocationbroadcaster;

/**
 * One site of the list: its https address, whether locations are sent to it, its key (the part after '#'), its role
 * and the sequence number of the next message.
 */
public final class DataRow {
    public String uri = "";
    public boolean boEnable;
    public String strUUID = "";
    public int iRole;
    public int iSeq;
}
