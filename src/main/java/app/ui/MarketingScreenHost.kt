/*
 * A PhotoTanRouter under another name that declares no members of its own.
 */
package app.ui

interface MarketingScreenHost : PhotoTanRouter
