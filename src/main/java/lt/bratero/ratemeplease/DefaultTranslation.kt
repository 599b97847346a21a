package lt.bratero.ratemeplease

import lt.aldeto.apps.sprayercalibrator.RateMeTranslations
import lt.bratero.ratemeplease.java_interfaces.RateMePlsTranslationInterface

/**
 * The library's own texts: its string resources, as RateMeTranslations reads them.
 */
object DefaultTranslation : RateMePlsTranslationInterface by RateMeTranslations()
