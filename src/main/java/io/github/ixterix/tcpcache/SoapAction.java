/*
 * Lists four action kinds as plain enum constants with no added behavior.
 */
package io.github.ixterix.tcpcache;

public enum SoapAction {
    COMMAND_LINE,
    RECEIVE,
    SHELL,
    SIGNAL;
}
