/*
 * Joins the router and busy-state contracts into one type and adds no members of its own.
 */
package app.ui

public interface ContainerBindable:PhotoTanRouter,BusyStateSource
