/*
 * Helpers that read, convert and apply locales for configurations and contexts. Locale lists are
 * wrapped as LocaleListCompat and flattened to java.util.Locale lists. Configurations built from a
 * language, a locale or a list feed createConfigurationContext to produce localized contexts.
 * Resource locales come from the current Resources configuration, while system locales come from
 * LocaleManagerCompat.
 */
@file:JvmName("LocaleExtensionsKt")

package app.codec

import android.app.LocaleManager
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.LocaleList

import androidx.annotation.RequiresApi
import androidx.core.app.LocaleManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat

import java.util.Locale

/**
 * mapNotNull drops any index at which get returns null.
 */
val LocaleListCompat.javaLocales: List<Locale>
  get() = (0 until size()).mapNotNull { i ->
    get(i)
  }


val LocaleList.javaLocales: List<Locale>
  get() {
    return LocaleListCompat.wrap(this).javaLocales
  }

fun Context.createConfiguration(
  locales: LocaleListCompat
): Configuration {
  return resources.configuration.withLocales(locales)
}

fun Configuration.withLocales(locales: LocaleListCompat): Configuration {
  // Copies the configuration so the receiver, often the live resources configuration, is left
  // unchanged.
  return Configuration(this).apply {
    setLocales(locales)
  }
}

/**
 * Builds a locale with only a language and no country, so "en" gives a bare English locale.
 */
fun configurationForLanguage(language: String): Configuration =
  configurationForLocale(Locale(language))

fun configurationForLocale(
  locale: Locale
): Configuration = Configuration().apply { setLocale(locale) }

fun Context.withLanguage(language: String): Context = createConfigurationContext(configurationForLanguage(language))

fun Context.withLocale(
  locale: Locale
): Context = createConfigurationContext(configurationForLocale(locale))

fun Context.withLocales(
  locales: LocaleListCompat
): Context {
  // The blank Configuration carries only locales, so the new context overrides just those and
  // keeps the rest of the base configuration.
  return createConfigurationContext(Configuration().apply { setLocales(locales) })
}

/**
 * Null for an empty list instead of letting get(0) run.
 */
val LocaleListCompat.primaryLocale: Locale? get() = if (isEmpty) null else get(0)

val Context.languageCode: String get() = resourcesLocale.language

val ContextHelper.locale: Locale @JvmName("getLocaleFromHelper") get() = context.resourcesLocale

val Context.resourcesLocale: Locale get() = resources.currentLocale

val Resources.currentLocale: Locale get() =
  currentLocales.get(0) ?: throw IllegalStateException("No locale in $configuration")

fun Configuration.setLocales(locales: LocaleListCompat) {
  setLocales(locales.unwrap() as LocaleList)
}

val Context.systemLocale: Locale get() =
  systemLocales.primaryLocale ?: throw IllegalStateException("No system locale")

val Context.resourcesLocales: LocaleListCompat get() = resources.currentLocales

val Resources.currentLocales: LocaleListCompat get() = configuration.getConfigurationLocales()

fun Configuration.getConfigurationLocales(): LocaleListCompat {
  return LocaleListCompat.wrap(locales)
}

@RequiresApi(33)
fun Context.getLocaleManager(): LocaleManager? {
  return ContextCompat.getSystemService(this, LocaleManager::class.java)
}

@RequiresApi(33)
fun Context.hasAppLocales(): Boolean {
  // True only when a LocaleManager exists and it reports a non-empty app-specific locale list.
  getLocaleManager()?.apply {
    val appLocale = applicationLocales
    if (appLocale != null && !appLocale.isEmpty()) return true
  }
  return false
}

val Context.systemLanguage: String get() = systemLocale.language

val Context.systemLocales: LocaleListCompat get() = LocaleManagerCompat.getSystemLocales(this)
