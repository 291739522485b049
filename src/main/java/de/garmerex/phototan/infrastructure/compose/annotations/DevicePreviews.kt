/*
 * Bundles six @Preview entries into one multipreview annotation. Annotating a composable with
 * @DevicePreviews makes Android Studio render it once per entry, each in its own group and at a
 * fixed device size.
 */
package de.garmerex.phototan.infrastructure.compose.annotations

import androidx.compose.ui.tooling.preview.Preview

/**
 * Multipreview for different devices and different device orientations.
 `@DevicePreview`には、コンテンツをレンダリングするさまざまなデバイスとデバイスの向きの、さまざまなプレビューが含まれています。
 したがって、`@Composable`関数に`@DevicePreviews`のアノテーションを付けるだけで、Android Studioのプレビューを開くと、さまざまなデバイスでどのように表示されるかを確認できます。
 */
@Preview(
    name = "phone",
    group = "phone",
    device = "spec:width=411dp,height=891dp",
)
/**
 * This is the 411 by 891 dp phone spec with width and height swapped, which gives the landscape
 * frame.
 */
@Preview(
    name = "phone landscape",
    group = "phone landscape",
    device = "spec:width=891dp,height=411dp",
)
@Preview(
    name = "foldable",
    group = "foldable",
    device = "spec:width=673.5dp,height=841dp",
)
/**
 * The foldable sizes keep the half-dp value, and this entry swaps the two numbers as the phone
 * pair does.
 */
@Preview(
    name = "foldable landscape",
    group = "foldable landscape",
    device = "spec:width=841dp,height=673.5dp",
)
/**
 * The two tablet specs also set dpi=240, while the phone and foldable specs set no density.
 */
@Preview(
    name = "tablet",
    group = "tablet",
    device = "spec:width=1280dp,height=800dp,dpi=240",
)
@Preview(
    name = "tablet landscape",
    group = "tablet landscape",
    device = "spec:width=800dp,height=1280dp,dpi=240",
)
annotation class DevicePreviews
