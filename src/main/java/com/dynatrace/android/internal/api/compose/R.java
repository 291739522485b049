package com.dynatrace.android.internal.api.compose;

public final class R {
}
