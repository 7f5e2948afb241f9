/*
 * Lets the user pick height and weight on two rulers and shows a BMI verdict in a dialog. The
 * ruler listeners write into the height and weight fields. Those fields start at the same values
 * the rulers are set up with, so calculate works even if neither ruler is moved. calculate is
 * reached through the binding's listener. It divides weight in kilograms by the square of height
 * in metres, then picks one of four messages by band.
 */
package com.ralladex.walk.zldr.fragment

import android.os.Bundle
import android.view.View
import com.hjq.bar.OnTitleBarListener
import com.garrilix.mvvm.base.BaseDbFragment
import com.ralladex.walk.R
import com.ralladex.walk.databinding.ToolFragmentBmiCalculatorBinding
import com.ralladex.walk.zldr.dialog.BMIResultDialog
import com.ralladex.walk.zldr.viewmodel.ToolBMICalculatorViewModel
import com.lxj.xpopup.XPopup
import unnamed.BmiFormatter
import unnamed.StatusBarUtil
import unnamed.StatusBarUtils

class ToolBMICalculatorFragment : BaseDbFragment<ToolBMICalculatorViewModel, ToolFragmentBmiCalculatorBinding>() {
    /**
     * Height is in centimetres and weight in kilograms, and these defaults match the first value
     * passed to each ruler's setup.
     */
    private var height = 165f
    private var weight = 45f
    //布局
    override fun layoutId(): Int {
        return R.layout.tool_fragment_bmi_calculator
    }
    
    //初始化
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.listener = BmiCalculateClick()
        activity?.let { StatusBarUtils.setTranslucentStatus(it)
            StatusBarUtils.setLightMode(it)
            StatusBarUtil.setViewHeight(mDatabind.flTranslucent, StatusBarUtils.getStatusBarHeight(it))
        }
        
        mDatabind.rulerTop.setup(165f, 60f, 200f, 1f)
        mDatabind.rulerTop.setOnValueChangeListener {
            height = it
        }

        mDatabind.rulerSecond.setup(45f, 30f, 150f, 1f)
        mDatabind.rulerSecond.setOnValueChangeListener { weight = it }

        mDatabind.titleBar.titleBarView.setTitle("身体质量指数BMI计算器")
        mDatabind.titleBar.titleBarView.setOnTitleBarListener(object : OnTitleBarListener{
            override fun onLeftClick(v: View?) {
                activity?.finish()
            }
            override fun onTitleClick(v: View?) {

            }

            override fun onRightClick(v: View?) {

            }
        })
    }

    inner class BmiCalculateClick{
        //开始计算
        fun calculate(){
            // Height is converted from centimetres to metres and divided out twice. With the
            // defaults, 45 / 1.65 / 1.65 ≈ 16.5, which falls in the first band.
            val bmi = weight / (height / 100) / (height / 100)
            // The branches are checked top-down, so the lower bounds in later branches repeat what
            // earlier branches already ruled out. Exactly 24.0 counts as overweight, and 28.0 or
            // above counts as obese.
            val result = when {
                bmi < 18.5 ->  "BMI 结果：体重过轻，建议增重"
                bmi >= 18.5 && bmi < 24.0 ->  "BMI 结果：体重正常"
                bmi >= 24.0 && bmi < 28.0 ->  "BMI 结果：超重，建议减重"
                else -> "BMI 结果：肥胖，建议减重"
            }
            activity?.let {
                // The dialog receives the formatted number and the verdict text as separate
                // arguments.
                val dialog = BMIResultDialog(it, BmiFormatter.format(bmi), result)
                XPopup.Builder(it).asCustom(dialog)
                dialog.show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }



}
