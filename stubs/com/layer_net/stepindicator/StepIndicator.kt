// Stand-in for the step indicator library (package com.layer_net.stepindicator), which no registry
// reachable here serves: one circle per page of a ViewPager, the pages reached filled.
package com.layer_net.stepindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class StepIndicator(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val reached = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(21, 101, 192) }
    private val pending = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(189, 189, 189) }
    private var stepCount = 0
    private var currentStep = 0

    fun setupWithViewPager(viewPager: ViewPager) {
        stepCount = viewPager.adapter?.count ?: 0
        currentStep = viewPager.currentItem
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                currentStep = position
                invalidate()
            }
        })
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (stepCount == 0) return
        val radius = height / 4f
        val slot = width.toFloat() / stepCount
        val y = height / 2f
        pending.strokeWidth = radius / 3
        reached.strokeWidth = radius / 3
        canvas.drawLine(slot / 2, y, width - slot / 2, y, pending)
        if (currentStep > 0) canvas.drawLine(slot / 2, y, slot * currentStep + slot / 2, y, reached)
        for (step in 0 until stepCount) {
            canvas.drawCircle(slot * step + slot / 2, y, radius, if (step <= currentStep) reached else pending)
        }
    }
}
