package com.quadelio.mementomori.fragments.idea

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quadelio.mementomori.R
import com.quadelio.mementomori.adapters.MindAdapterLocal
import com.quadelio.mementomori.data.QuotesViewModel

class ExploreFragment : Fragment() {

    // get the view model
    private val sharedMindsViewModel: QuotesViewModel by activityViewModels()
    /**
     * activityViewModels gives the instance scoped to the host activity, so other fragments of
     * that activity share its state.
     */
    private val mIdeaSharedViewModel: IdeaSharedViewModel by activityViewModels()

    /**
     * True means the section is treated as collapsed, so the first click expands it. These flags
     * are reset whenever the view is created, to match the hidden sections of a new layout.
     */
    private var isMindInvisible = true
    private var isReadInvisible = true

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_explore, container, false)
        isMindInvisible = true
        isReadInvisible = true

        val btnIdeaGreatMinds = view.findViewById<Button>(R.id.btn_idea_great_minds)
        val btnIdeaGoodReads = view.findViewById<Button>(R.id.btn_idea_good_reads)
        val btnBook1 = view.findViewById<ImageButton>(R.id.btn_book1)
        val btnBook2 = view.findViewById<ImageButton>(R.id.btn_book2)
        val btnBook3 = view.findViewById<ImageButton>(R.id.btn_book3)
        val btnBook4 = view.findViewById<ImageButton>(R.id.btn_book4)
        val btnBook5 = view.findViewById<ImageButton>(R.id.btn_book5)
        // rvMinds and mindsList below look up the same id, so the visibility toggle and the
        // adapter act on one RecyclerView.
        val rvMinds = view.findViewById<RecyclerView>(R.id.rv_minds)
        val ivBtnMindArrow = view.findViewById<ImageView>(R.id.iv_btn_mind_arrow)
        val ivBtnReadArrow = view.findViewById<ImageView>(R.id.iv_btn_read_arrow)
        val cvGoodRead1 = view.findViewById<CardView>(R.id.cv_good_read_1)
        val cvGoodRead2 = view.findViewById<CardView>(R.id.cv_good_read_2)
        val cvGoodRead3 = view.findViewById<CardView>(R.id.cv_good_read_3)
        val cvGoodRead4 = view.findViewById<CardView>(R.id.cv_good_read_4)
        val cvGoodRead5 = view.findViewById<CardView>(R.id.cv_good_read_5)

        // list recyclerview
        val mindsList = view.findViewById<RecyclerView>(R.id.rv_minds)

        // connect to Adapter Local and viewLifecycleOwner
        val adapter = MindAdapterLocal()
        // The adapter starts empty. The observer below fills it once the view lifecycle starts and
        // again on every change, and it stops when the view is destroyed.
        mindsList.adapter = adapter
        // Three columns, filled row by row.
        mindsList.layoutManager = GridLayoutManager(requireContext(), 3)

        // observing and sending minds data to the list adapter when quotes data changed.
        sharedMindsViewModel.readAllPhilosophers.observe(viewLifecycleOwner, { minds ->
            adapter.setData(minds)
        })

        // Mind Expand / Collapse
        btnIdeaGreatMinds.setOnClickListener{
            // The branch is chosen by the state before the click. The flag flips only after the
            // views and arrow are updated.
            if (isMindInvisible) {
                // id : true => changing it to false and expand
                rvMinds.visibility = View.VISIBLE
                mIdeaSharedViewModel.buttonExpandRotateClick(ivBtnMindArrow)
            } else {
                // id : false => changing it to true and collapse
                rvMinds.visibility = View.GONE
                // GONE rather than INVISIBLE, so the collapsed list takes no layout space.
                mIdeaSharedViewModel.buttonCloseRotateClick(ivBtnMindArrow)
            }
            // changing it from true to false or vice versa.
            isMindInvisible = !isMindInvisible
        }

        // Good Reads Expand / Collapse
        btnIdeaGoodReads.setOnClickListener{
            // The five good-read cards are always shown or hidden together under one flag.
            if (isReadInvisible) {
                cvGoodRead1.visibility = View.VISIBLE
                cvGoodRead2.visibility = View.VISIBLE
                cvGoodRead3.visibility = View.VISIBLE
                cvGoodRead4.visibility = View.VISIBLE
                cvGoodRead5.visibility = View.VISIBLE
                mIdeaSharedViewModel.buttonExpandRotateClick(ivBtnReadArrow)
            } else {
                cvGoodRead1.visibility = View.GONE
                cvGoodRead2.visibility = View.GONE
                cvGoodRead3.visibility = View.GONE
                cvGoodRead4.visibility = View.GONE
                cvGoodRead5.visibility = View.GONE
                mIdeaSharedViewModel.buttonCloseRotateClick(ivBtnReadArrow)
            }
            // Flipped last, so the flag now matches what is on screen and the next click does the
            // reverse.
            isReadInvisible = !isReadInvisible
        }

        // Amazon links when clicked on book cover button
        btnBook1.setOnClickListener {
            // opening amazon link in an browser
            val intent = Intent(Intent.ACTION_VIEW)
            // An ACTION_VIEW intent with an https URI lets the system choose a browser or app to
            // open the book page. If nothing can handle it, startActivity throws
            // ActivityNotFoundException.
            intent.data = Uri.parse("https://www.amazon.com/Shortness-Life-Penguin-Great-Ideas/dp/0143036327/ref=sr_1_1?crid=2BZAEGPF9CGQV&dchild=1&keywords=seneca+on+the+shortness+of+life&qid=1606026276&s=books&sprefix=seneca%2Cstripbooks-intl-ship%2C404&sr=1-1")
            startActivity(intent)
        }
        // Same pattern as the first cover, with a different book page.
        btnBook2.setOnClickListener {
            // opening amazon link in an browser
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://www.amazon.com/Letters-Penguin-Classics-Lucius-Annaeus/dp/0140442103/ref=sr_1_1?crid=7CWZ57PG0LTU&dchild=1&keywords=seneca+letters+from+a+stoic&qid=1606026246&s=books&sprefix=seneca%2Cstripbooks-intl-ship%2C591&sr=1-1")
            startActivity(intent)
        }
        btnBook3.setOnClickListener {
            // opening amazon link in an browser
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://www.amazon.com/Meditations-Marcus-Aurelius/dp/1545565678/ref=pd_lpo_14_t_2/138-0911012-5915550?_encoding=UTF8&pd_rd_i=1545565678&pd_rd_r=f42252b8-f8c6-4a29-bc90-c8d733c99238&pd_rd_w=oVgqy&pd_rd_wg=imua2&pf_rd_p=7b36d496-f366-4631-94d3-61b87b52511b&pf_rd_r=2KXW1JA1VMXX4DB6XKYK&psc=1&refRID=2KXW1JA1VMXX4DB6XKYK")
            startActivity(intent)
        }
        btnBook4.setOnClickListener {
            // opening amazon link in an browser
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://www.amazon.com/Discourses-Selected-Writings-Penguin-Classics/dp/0140449469/ref=sr_1_3?crid=2YP4JZIEHW8IC&dchild=1&keywords=epictetus&qid=1606026351&s=books&sprefix=epicte%2Cstripbooks-intl-ship%2C422&sr=1-3")
            startActivity(intent)
        }
        btnBook5.setOnClickListener {
            // opening amazon link in an browser
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://www.amazon.com/Daily-Stoic-Meditations-Wisdom-Perseverance/dp/0735211736/ref=sr_1_1?dchild=1&keywords=daily+stoic&qid=1606026313&s=books&sr=1-1")
            startActivity(intent)
        }

        return view
    }
}
