/*
 * Implements a tank-mix calculator view. From a tank capacity, a mix ratio and an area-volume
 * value supplied from outside, it shows the area one tank covers, the chemical to add and the
 * water that fills the rest. Tank capacity and mix ratio are edited in text fields, saved through
 * Constants and restored in onFinishInflate. The area-volume value arrives only through
 * changeVolumeArea or resetTankMixingPlan. Every change runs one chain, calculateUsage then
 * calculateChemicalUsage then calculateWaterUsage, with each step reading the field the previous
 * step left.
 */
package lt.aldeto.apps.sprayercalibrator.views

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import lt.aldeto.apps.sprayercalibrator.Constants
import lt.aldeto.apps.sprayercalibrator.R
import lt.aldeto.apps.sprayercalibrator.databinding.ViewTankMixerBinding
import lt.aldeto.apps.sprayercalibrator.utils.Formulas

class TankMixerView : FrameLayout {
    /**
     * These fields hold the last parsed inputs and intermediate results. volumeArea starts at 0,
     * so any calculation run before changeVolumeArea shows not available for all three results.
     */
    private var tankCapacity: Float = 0f
    private var mixRatio: Float = 0f
    private var areaVolumeSpreading: Float = 0f
    private var chemicalNeed: Float = 0f
    private var waterNeed: Float = 0f
    private var volumeArea: Float = 0f
    /**
     * Assigned in inflateView, which every constructor calls, so it is set before onFinishInflate
     * reads it.
     */
    lateinit var mViewBinding: ViewTankMixerBinding

    constructor(context: Context) : super(context) {
        inflateView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        inflateView(context)
    }

    fun inflateView(context: Context) {
        val inflater = LayoutInflater.from(context)
        // The layout is inflated with attachToRoot false and then added explicitly after
        // removeAllViews, leaving the binding's root as the only child at this point.
        mViewBinding = ViewTankMixerBinding.inflate(inflater,this, false)

        removeAllViews()
        addView(mViewBinding.root)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Stored values are written into the text fields before the listeners below are attached.
        // As a result, these setText calls neither save the values again nor start a calculation,
        // and no result is computed here.
        mixRatio = Constants.MIX_RATIO[context]
        tankCapacity = Constants.TANK_CAPACITY[context]
        mViewBinding.mixRatioEditText.setText(mixRatio.toString())
        mViewBinding.tankCapacityValue.setText(tankCapacity.toString())
        changeMeasurementUnit(Constants.IS_METRIC[context])

        mViewBinding.mixRatioEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Empty text is ignored, and unparsable text returns early so the previous mixRatio
            // stays in effect. A valid value is saved first, then the whole chain is recalculated.
            override fun afterTextChanged(s: Editable) {
                if (s.length != 0) {
                    // Partial input such as "." or "-" is not a number yet
                    val value = s.toString().toFloatOrNull() ?: return
                    mixRatio = value
                    Constants.MIX_RATIO.set(context, mixRatio)
                    calculateUsage()
                }
            }
        })

        mViewBinding.tankCapacityValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Same rule as the mix-ratio field, applied to tank capacity.
            override fun afterTextChanged(s: Editable) {
                if (s.length != 0) {
                    // Partial input such as "." or "-" is not a number yet
                    val value = s.toString().toFloatOrNull() ?: return
                    tankCapacity = value
                    Constants.TANK_CAPACITY.set(context, tankCapacity)
                    calculateUsage()
                }
            }
        })

        // Opens the fixed address through an ACTION_VIEW intent started from the view's context.
        mViewBinding.agrobaseText.setOnClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://agrobase.example/"))
            context.startActivity(browserIntent)
        }

    }

    /**
     * Setting volumeArea to 0 makes tankCapacity / 0 infinite or NaN. That carries through both
     * later steps, so all three results show not available whatever the other inputs are.
     */
    fun resetTankMixingPlan() {
        volumeArea = 0f
        calculateUsage()
    }

    fun changeVolumeArea(newVolumeArea: Float) {
        volumeArea = newVolumeArea
        calculateUsage()
    }

    /**
     * Divides capacity by area volume; for example, 1000 / 200 gives 5.0 as usage. A zero
     * volumeArea yields Infinity or NaN, which is shown as not available but stays in
     * areaVolumeSpreading for the next step to use.
     */
    private fun calculateUsage() {
        areaVolumeSpreading = tankCapacity / volumeArea
        if (areaVolumeSpreading.isNaN() || areaVolumeSpreading.isInfinite()) {
            mViewBinding.usageValue.setText(context.getString(R.string.not_available))
        } else {
            // Formulas.formatFloat with 2 is applied to a freshly computed quotient, so the field
            // holds the formatted value only in this branch.
            areaVolumeSpreading = Formulas.formatFloat(tankCapacity / volumeArea, 2)
            mViewBinding.usageValue.setText(areaVolumeSpreading.toString())
        }
        calculateChemicalUsage()
    }

    private fun calculateChemicalUsage() {
        // Continuing the example, 5.0 times a mix ratio of 2 gives 10.0. A result above
        // tankCapacity, below 0, NaN or infinite is shown as not available, and the raw value
        // remains in chemicalNeed.
        chemicalNeed = areaVolumeSpreading * mixRatio

        // Values outside 0..tankCapacity are shown as not available
        if (chemicalNeed > tankCapacity || chemicalNeed < 0 || chemicalNeed.isNaN() || chemicalNeed.isInfinite()) {
            mViewBinding.chemicalNeedValue.setText(context.getString(R.string.not_available))
        } else {
            chemicalNeed = Formulas.formatFloat(areaVolumeSpreading * mixRatio, 2)
            mViewBinding.chemicalNeedValue.setText(chemicalNeed.toString())
        }
        calculateWaterUsage()
    }

    private fun calculateWaterUsage() {
        // With the example, 1000 - 10.0 gives 990.0. A chemicalNeed above capacity makes this
        // negative, and an infinite chemicalNeed makes it infinite; both cases are shown as not
        // available.
        waterNeed = tankCapacity - chemicalNeed

        // Values outside 0..tankCapacity are shown as not available
        if (waterNeed > tankCapacity || waterNeed < 0 || waterNeed.isNaN() || waterNeed.isInfinite()) {
            mViewBinding.waterNeedValue.setText(context.getString(R.string.not_available))
        } else {
            waterNeed = Formulas.formatFloat(tankCapacity - chemicalNeed, 2)
            mViewBinding.waterNeedValue.setText(waterNeed.toString())
        }
    }

    /**
     * Re-reads only the unit setting. Stored capacity and ratio are not reloaded and nothing is
     * recalculated.
     */
    fun updateSettings() {
        changeMeasurementUnit(Constants.IS_METRIC[context])
    }

    /**
     * Only the unit labels change; the numbers in the fields are not converted when the unit
     * switches.
     */
    private fun changeMeasurementUnit(isMetric: Boolean) {
        if (isMetric) {
            mViewBinding.tankCapacityMeasurement.setText("l")
            mViewBinding.mixMeasurement.setText("l/ha")
            mViewBinding.chemicalNeedMeasurement.setText("l")
            mViewBinding.waterNeedMeasurement.setText("l")
            mViewBinding.usageMeasurement.setText("ha")
        } else {
            mViewBinding.tankCapacityMeasurement.setText("gal")
            mViewBinding.mixMeasurement.setText("GPA")
            mViewBinding.chemicalNeedMeasurement.setText("gal")
            mViewBinding.waterNeedMeasurement.setText("gal")
            mViewBinding.usageMeasurement.setText("ac")
        }
    }
}
