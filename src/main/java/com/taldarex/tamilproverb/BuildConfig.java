package com.taldarex.tamilproverb;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
