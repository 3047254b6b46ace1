/*
 * Shows one random item from the memento category the user picked and offers to open it in full or
 * to create a new one when none exists. The navigation argument's mementoTitle picks the kind of
 * data (quote reflection, reflection, goal, quote, stoic exercise or life story) and its
 * mementoType picks the subset, such as "All", "Liked" or a goal area. Each branch observes one
 * LiveData from an activity-scoped ViewModel and, on every emission, fills the title and detail
 * views, keeps the shown entity in a field and toggles the two buttons. The See button later reads
 * that stored entity, or the goal area, to pick a destination. The New button sends the user to a
 * screen for making that kind of item.
 */
package com.quadelio.mementomori.fragments.timeoflife

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.quadelio.mementomori.R
import com.quadelio.mementomori.activities.NewPastStoryActivity
import com.quadelio.mementomori.activities.ReflectionsActivity
import com.quadelio.mementomori.data.entities.GoalsEntity
import com.quadelio.mementomori.data.GoalsViewModel
import com.quadelio.mementomori.data.QuoteReflectionEntity
import com.quadelio.mementomori.data.QuoteReflectionViewModel
import com.quadelio.mementomori.data.QuotesEntity
import com.quadelio.mementomori.data.QuotesViewModel
import com.quadelio.mementomori.data.ReflectionsEntity
import com.quadelio.mementomori.data.ReflectionsViewModel
import com.quadelio.mementomori.data.TimelineEntity
import com.quadelio.mementomori.data.TimelineViewModel
import com.quadelio.mementomori.data.entities.StoicExerciseEntity
import com.quadelio.mementomori.data.viewmodels.StoicExerciseViewModel

/**
 * Keeps the host's bottom navigation hidden while it is shown and builds its whole preview in
 * onCreateView from the navigation argument.
 */
class MementoPreviewFragment : Fragment() {

    /**
     * Safe Args accessor. The class reads currentMemento.mementoTitle and
     * currentMemento.mementoType, and every when and if below compares them to exact,
     * case-sensitive strings, so a value with other spelling matches no branch.
     */
    private val args by navArgs<MementoPreviewFragmentArgs>()

    /**
     * activityViewModels scopes these ViewModels to the host activity, so their LiveData can be
     * shared with other fragments of the same activity rather than being rebuilt for each preview.
     */
    private val mReflectionsViewModel: ReflectionsViewModel by activityViewModels()
    private val mQuoteReflectionViewModel: QuoteReflectionViewModel by activityViewModels()
    private val mStoicExerciseViewModel: StoicExerciseViewModel by activityViewModels()
    private val mQuoteViewModel: QuotesViewModel by activityViewModels()
    private val mMyStoryViewModel: TimelineViewModel by activityViewModels()
    private val mGoalViewModel: GoalsViewModel by activityViewModels()

    /**
     * Bound in onCreateView before any observer or click listener uses them. The observers run
     * only while the view lifecycle is active, so they never see these fields unbound.
     */
    private lateinit var tvMementoType1: TextView
    private lateinit var tvMementoType2: TextView
    private lateinit var tvMementoTitle: TextView
    private lateinit var tvMementoDetail: TextView
    private lateinit var btnSee: ExtendedFloatingActionButton
    private lateinit var btnNew: ExtendedFloatingActionButton

    /**
     * Each field holds the entity that was last shown for its category. It is set only in the
     * non-null branch that also makes btnSee visible, so the See handler reads it only after an
     * item has arrived. Reading a lateinit field before it is assigned throws
     * UninitializedPropertyAccessException, so any new path that shows btnSee must assign the
     * matching field first.
     */
    private lateinit var argQuoteReflectionEntity: QuoteReflectionEntity
    private lateinit var argReflectionEntity: ReflectionsEntity
    private lateinit var argStoicExerciseEntity: StoicExerciseEntity
    private lateinit var argQuoteEntity: QuotesEntity
    private lateinit var argMyStoryEntity: TimelineEntity
    private lateinit var argGoalEntity: GoalsEntity

    /**
     * Hides the bottom navigation as soon as the fragment is created, before its view exists, so
     * the bar is gone when the preview first appears.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //hide bottom nav
        val activityName = activity?.javaClass?.simpleName
        // The host is recognised by its simple class name string. Any other host activity, or a
        // null activity, skips the lookup, so this fragment also works in activities that have no
        // bottomNavigationView.
        if (activityName == "HomeActivity") {
            // requireActivity is reached only after the name check has shown that the activity is
            // not null, so it does not throw here.
            val bottomNavigationView = requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavigationView)
            bottomNavigationView.visibility = View.GONE
        }
    }
    /**
     * Repeats the hiding on every resume, so the bar is hidden again each time the fragment
     * returns to the foreground, for example after a destination reached from the See or New
     * button is popped.
     */
    override fun onResume() {
        super.onResume()
        // Hide bottom nav
        val activityName = activity?.javaClass?.simpleName
        if (activityName == "HomeActivity") {
            val bottomNavigationView = requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavigationView)
            bottomNavigationView.visibility = View.GONE
        }
    }
    /**
     * Inflates the layout, binds the views, chooses exactly one LiveData to observe from the title
     * and type pair, then attaches the two click handlers. The handlers read the same argument
     * again when clicked instead of keeping what was chosen here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        val v = inflater.inflate(R.layout.fragment_memento_preview, container, false)
        // The ids must exist in fragment_memento_preview. A missing id returns null, which fails
        // when it is assigned to the non-null lateinit field.
        tvMementoType1 = v.findViewById(R.id.tv_memento_preview_type_1)
        tvMementoType2 = v.findViewById(R.id.tv_memento_preview_type_2)
        tvMementoTitle = v.findViewById(R.id.tv_memento_preview_title)
        tvMementoDetail = v.findViewById(R.id.tv_memento_preview_detail)
        btnSee = v.findViewById(R.id.btn_ext_fab_memento_preview_see)
        btnNew = v.findViewById(R.id.btn_ext_fab_memento_preview_new)

        //set memento type1 and type2 title
        tvMementoType1.text = args.currentMemento.mementoTitle
        // For example, mementoType "Liked" gives: Here's a random pick from "Liked" category. The
        // title view above shows mementoTitle as it is.
        tvMementoType2.text = "Here's a random pick from \"${args.currentMemento.mementoType}\" category"

        //set memento preview based on memento category
        when(args.currentMemento.mementoTitle) {
            "Quote reflection" -> {
                // Quote reflections support only "All" and "Liked". Any other type registers no
                // observer, so the title and detail keep the layout's default text and both
                // buttons keep their XML visibility.
                if(args.currentMemento.mementoType == "All") {
                    // Observing with viewLifecycleOwner removes the observer when the view is
                    // destroyed, so a rebuilt view does not collect duplicate observers. Each new
                    // emission renders the screen again.
                    mQuoteReflectionViewModel.readRandomQuoteReflection.observe(viewLifecycleOwner) { quoteReflection ->
                        if(quoteReflection != null) {
                            tvMementoTitle.text = quoteReflection.quote
                            tvMementoDetail.text = quoteReflection.quoteReflection
                            // Storing the entity here is what lets the See handler pass this exact
                            // reflection to the review screen.
                            argQuoteReflectionEntity = quoteReflection
                            // Each branch sets both buttons, so only one of See and New is visible
                            // at a time, even when later emissions switch between an item and
                            // null.
                            btnNew.visibility = View.GONE
                            btnSee.visibility = View.VISIBLE
                        } else {
                            // A null emission is taken to mean the table has no matching row. The
                            // message and the New button invite the user to create the first one.
                            tvMementoTitle.text = "Oops!"
                            tvMementoDetail.text = "You have 0 quote reflections so far. Create your first one now?"
                            btnNew.visibility = View.VISIBLE
                            btnSee.visibility = View.GONE
                        }
                    }
                } else if(args.currentMemento.mementoType == "Liked") {
                    // Same rendering as the "All" branch, but fed by the liked-only random query.
                    // Its empty message asks the user to like items instead.
                    mQuoteReflectionViewModel.readRandomLikedQuoteReflection.observe(viewLifecycleOwner) { quoteReflection ->
                        if(quoteReflection != null) {
                            tvMementoTitle.text = quoteReflection.quote
                            tvMementoDetail.text = quoteReflection.quoteReflection
                            argQuoteReflectionEntity = quoteReflection
                            btnNew.visibility = View.GONE
                            btnSee.visibility = View.VISIBLE
                        } else {
                            tvMementoTitle.text = "Oops!"
                            tvMementoDetail.text = "You have 0 liked Quote Reflections so far. Like some existing ones and revisit?"
                            btnNew.visibility = View.VISIBLE
                            btnSee.visibility = View.GONE
                        }
                    }
                }
            }
            "Unwind reflection" -> {
                // Unwind reflections show title and description and, like quote reflections,
                // support only "All" and "Liked".
                if(args.currentMemento.mementoType == "All") {
                    // A non-null reflection is stored in argReflectionEntity for the
                    // ReflectionReview destination.
                    mReflectionsViewModel.readRandomReflection.observe(viewLifecycleOwner) { reflection ->
                        if(reflection != null) {
                            tvMementoTitle.text = reflection.title
                            tvMementoDetail.text = reflection.description
                            argReflectionEntity = reflection
                            btnNew.visibility = View.GONE
                            btnSee.visibility = View.VISIBLE
                        } else {
                            tvMementoTitle.text = "Oops!"
                            tvMementoDetail.text = "You have 0 reflections so far. Create your first one now?"
                            btnNew.visibility = View.VISIBLE
                            btnSee.visibility = View.GONE
                        }
                    }
                } else if(args.currentMemento.mementoType == "Liked") {
                    // Liked-only variant. Its empty text points the user toward liking existing
                    // reflections.
                    mReflectionsViewModel.readRandomLikedReflection.observe(viewLifecycleOwner) { reflection ->
                        if(reflection != null) {
                            tvMementoTitle.text = reflection.title
                            tvMementoDetail.text = reflection.description
                            argReflectionEntity = reflection
                            btnNew.visibility = View.GONE
                            btnSee.visibility = View.VISIBLE
                        } else {
                            tvMementoTitle.text = "Oops!"
                            tvMementoDetail.text = "You have 0 liked reflections. Like some existing ones and revisit?"
                            btnNew.visibility = View.VISIBLE
                            btnSee.visibility = View.GONE
                        }
                    }
                }
            }
            "Goal" -> {
                // Goals use one LiveData per area plus "All". All seven branches render goal.goal
                // as the title and goal.want as the detail, so changing what a goal preview shows
                // means changing all of them.
                when(args.currentMemento.mementoType) {
                    "Recreation" -> {
                        // Area-specific query. The See handler for these six area types navigates
                        // by the same area name and does not read argGoalEntity.
                        mGoalViewModel.readRecreationalGoals.observe(viewLifecycleOwner) { goal ->
                            if (goal != null) {
                                tvMementoTitle.text = goal.goal
                                tvMementoDetail.text = goal.want
                                argGoalEntity = goal
                                btnNew.visibility = View.GONE
                                btnSee.visibility = View.VISIBLE
                            } else {
                                tvMementoTitle.text = "Oops!"
                                tvMementoDetail.text = "No goal found. Create a new one?"
                                btnNew.visibility = View.VISIBLE
                                btnSee.visibility = View.GONE
                            }
                        }
                    }
                    "Health" -> {
                        // Health area. An empty result shows the same generic no-goal message that
                        // every goal branch uses.
                        mGoalViewModel.readHealthGoals.observe(viewLifecycleOwner) { goal ->
                            if (goal != null) {
                                tvMementoTitle.text = goal.goal
                                tvMementoDetail.text = goal.want
                                argGoalEntity = goal
                                btnNew.visibility = View.GONE
                                btnSee.visibility = View.VISIBLE
                            } else {
                                tvMementoTitle.text = "Oops!"
                                tvMementoDetail.text = "No goal found. Create a new one?"
                                btnNew.visibility = View.VISIBLE
                                btnSee.visibility = View.GONE
                            }
                        }
                    }
                    "Finance" -> {
                        // Finance area. Its See target is financialGoalsFragment.
                        mGoalViewModel.readFinancialGoals.observe(viewLifecycleOwner) { goal ->
                            if (goal != null) {
                                tvMementoTitle.text = goal.goal
                                tvMementoDetail.text = goal.want
                                argGoalEntity = goal
                                btnNew.visibility = View.GONE
                                btnSee.visibility = View.VISIBLE
                            } else {
                                tvMementoTitle.text = "Oops!"
                                tvMementoDetail.text = "No goal found. Create a new one?"
                                btnNew.visibility = View.VISIBLE
                                btnSee.visibility = View.GONE
                            }
                        }
                    }
                    "Relationship" -> {
                        // Relationship area. Its See target is relationshipGoalsFragment.
                        mGoalViewModel.readRelationshipGoals.observe(viewLifecycleOwner) { goal ->
                            if (goal != null) {
                                tvMementoTitle.text = goal.goal
                                tvMementoDetail.text = goal.want
                                argGoalEntity = goal
                                btnNew.visibility = View.GONE
                                btnSee.visibility = View.VISIBLE
                            } else {
                                tvMementoTitle.text = "Oops!"
                                tvMementoDetail.text = "No goal found. Create a new one?"
                                btnNew.visibility = View.VISIBLE
                                btnSee.visibility = View.GONE
                            }
                        }
                    }
                    "Contribution" -> {
                        // Contribution area. Its See target is contributionGoalsFragment.
                        mGoalViewModel.readContributionGoals.observe(viewLifecycleOwner) { goal ->
                            if (goal != null) {
                                tvMementoTitle.text = goal.goal
                                tvMementoDetail.text = goal.want
                                argGoalEntity = goal
                                btnNew.visibility = View.GONE
                                btnSee.visibility = View.VISIBLE
                            } else {
                                tvMementoTitle.text = "Oops!"
                                tvMementoDetail.text = "No goal found. Create a new one?"
                                btnNew.visibility = View.VISIBLE
                                btnSee.visibility = View.GONE
                            }
                        }
                    }
                    "Career" -> {
                        // Career area. Its See target is careerGoalsFragment.
                        mGoalViewModel.readCareerGoals.observe(viewLifecycleOwner) { goal ->
                            if (goal != null) {
                                tvMementoTitle.text = goal.goal
                                tvMementoDetail.text = goal.want
                                argGoalEntity = goal
                                btnNew.visibility = View.GONE
                                btnSee.visibility = View.VISIBLE
                            } else {
                                tvMementoTitle.text = "Oops!"
                                tvMementoDetail.text = "No goal found. Create a new one?"
                                btnNew.visibility = View.VISIBLE
                                btnSee.visibility = View.GONE
                            }
                        }
                    }
                    "All" -> {
                        // Random goal from any area. Only here does the See handler depend on the
                        // stored entity, because it uses argGoalEntity.goal to work out which area
                        // screen to open.
                        mGoalViewModel.readRandomAllGoals.observe(viewLifecycleOwner) { goal ->
                            if (goal != null) {
                                tvMementoTitle.text = goal.goal
                                tvMementoDetail.text = goal.want
                                argGoalEntity = goal
                                btnNew.visibility = View.GONE
                                btnSee.visibility = View.VISIBLE
                            } else {
                                tvMementoTitle.text = "Oops!"
                                tvMementoDetail.text = "No goal found. Create a new one?"
                                btnNew.visibility = View.VISIBLE
                                btnSee.visibility = View.GONE
                            }
                        }
                    }
                }
            }
            "Quote" -> {
                // Quotes show the author name as the title and the quote text as the detail.
                // "Liked" reads saved quotes.
                if(args.currentMemento.mementoType == "All") {
                    mQuoteViewModel.readRandomQuote.observe(viewLifecycleOwner) { quote ->
                        if(quote != null) {
                            tvMementoTitle.text = quote.name
                            tvMementoDetail.text = quote.quote
                            argQuoteEntity = quote
                            btnNew.visibility = View.GONE
                            btnSee.visibility = View.VISIBLE
                        } else {
                            tvMementoTitle.text = "Oops!"
                            // For "All", an empty result is presented as a service problem rather
                            // than as an empty collection. The New button then leads to
                            // quoteFocusFragment.
                            tvMementoDetail.text = "Something seems wrong with our service :/\nCheck today's quote instead??"
                            btnNew.visibility = View.VISIBLE
                            btnSee.visibility = View.GONE
                        }
                    }
                } else if(args.currentMemento.mementoType == "Liked") {
                    // Saved-quote query. A non-null quote is kept for the bookmarked-quote dialog
                    // that See opens.
                    mQuoteViewModel.readRandomSavedQuote.observe(viewLifecycleOwner) { quote ->
                        if(quote != null) {
                            tvMementoTitle.text = quote.name
                            tvMementoDetail.text = quote.quote
                            argQuoteEntity = quote
                            btnNew.visibility = View.GONE
                            btnSee.visibility = View.VISIBLE
                        } else {
                            tvMementoTitle.text = "Oops!"
                            tvMementoDetail.text = "You have 0 saved quotes so far :/\nCheck today's quote instead and save it if you like it??"
                            btnNew.visibility = View.VISIBLE
                            btnSee.visibility = View.GONE
                        }
                    }
                }
            }
            "Stoic exercise" -> {
                // Stoic exercises are split into three named disciplines plus "Liked" and "All".
                // Each one shows the exercise title and its quote.
                when(args.currentMemento.mementoType) {
                    "Clarity in assent" -> {
                        // Assent discipline. A null result is reported as a service problem
                        // because these exercises are not created by the user.
                        mStoicExerciseViewModel.readRandomAssentStoicExercise.observe(viewLifecycleOwner) { exercise ->
                            if(exercise != null) {
                                tvMementoTitle.text = exercise.title
                                tvMementoDetail.text = exercise.quote
                                argStoicExerciseEntity = exercise
                                btnNew.visibility = View.GONE
                                btnSee.visibility = View.VISIBLE
                            } else {
                                tvMementoTitle.text = "Oops!"
                                tvMementoDetail.text = "No exercise found.\nSomething's wrong with our service :/"
                                btnNew.visibility = View.VISIBLE
                                btnSee.visibility = View.GONE
                            }
                        }
                    }
                    "Serenity in desire" -> {
                        // Desire discipline, rendered the same way as the assent branch.
                        mStoicExerciseViewModel.readRandomDesireStoicExercise.observe(viewLifecycleOwner) { exercise ->
                            if(exercise != null) {
                                tvMementoTitle.text = exercise.title
                                tvMementoDetail.text = exercise.quote
                                argStoicExerciseEntity = exercise
                                btnNew.visibility = View.GONE
                                btnSee.visibility = View.VISIBLE
                            } else {
                                tvMementoTitle.text = "Oops!"
                                tvMementoDetail.text = "No exercise found.\nSomething's wrong with our service :/"
                                btnNew.visibility = View.VISIBLE
                                btnSee.visibility = View.GONE
                            }
                        }
                    }
                    "Purpose in action" -> {
                        // Action discipline. Its empty text has no line break, unlike the other
                        // exercise branches.
                        mStoicExerciseViewModel.readRandomActionStoicExercise.observe(viewLifecycleOwner) { exercise ->
                            if(exercise != null) {
                                tvMementoTitle.text = exercise.title
                                tvMementoDetail.text = exercise.quote
                                argStoicExerciseEntity = exercise
                                btnNew.visibility = View.GONE
                                btnSee.visibility = View.VISIBLE
                            } else {
                                tvMementoTitle.text = "Oops!"
                                tvMementoDetail.text = "No exercise found. Something's wrong with our service :/"
                                btnNew.visibility = View.VISIBLE
                                btnSee.visibility = View.GONE
                            }
                        }
                    }
                    "Liked" -> {
                        // Liked exercises. Null covers both no likes and a missing source, and the
                        // text says so.
                        mStoicExerciseViewModel.readRandomLikedStoicExercise.observe(viewLifecycleOwner) { exercise ->
                            if(exercise != null) {
                                tvMementoTitle.text = exercise.title
                                tvMementoDetail.text = exercise.quote
                                argStoicExerciseEntity = exercise
                                btnNew.visibility = View.GONE
                                btnSee.visibility = View.VISIBLE
                            } else {
                                tvMementoTitle.text = "Oops!"
                                tvMementoDetail.text = "No liked exercise found.\nEither you have not liked any yet, or there's something's wrong with our service :/"
                                btnNew.visibility = View.VISIBLE
                                btnSee.visibility = View.GONE
                            }
                        }
                    }
                    "All" -> {
                        // Unlike the other sources, this LiveData emits a list, and the lambda
                        // treats it as non-null. The first element is shown, so if the query
                        // returns three exercises in random order, exercises[0] is the one
                        // displayed and passed to See, and the other two are ignored.
                        mStoicExerciseViewModel.readRandomStoicExercises.observe(viewLifecycleOwner) { exercises ->
                            if(exercises.isNotEmpty()) {
                                tvMementoTitle.text = exercises[0].title
                                tvMementoDetail.text = exercises[0].quote
                                argStoicExerciseEntity = exercises[0]
                                btnNew.visibility = View.GONE
                                btnSee.visibility = View.VISIBLE
                            } else {
                                tvMementoTitle.text = "Oops!"
                                tvMementoDetail.text = "No exercise found.\nSomething's wrong with our service :/"
                                btnNew.visibility = View.VISIBLE
                                btnSee.visibility = View.GONE
                            }
                        }
                    }
                }
            }
            "My story" -> {
                // Life stories show title and details and support only "All" and "Liked". A shown
                // story is passed to the past-story review screen.
                if(args.currentMemento.mementoType == "All") {
                    mMyStoryViewModel.readRandomLifeStory.observe(viewLifecycleOwner) { story ->
                        if(story != null) {
                            tvMementoTitle.text = story.title
                            tvMementoDetail.text = story.details
                            argMyStoryEntity = story
                            btnNew.visibility = View.GONE
                            btnSee.visibility = View.VISIBLE
                        } else {
                            tvMementoTitle.text = "Oops!"
                            tvMementoDetail.text = "No story found. Create a new one?"
                            btnNew.visibility = View.VISIBLE
                            btnSee.visibility = View.GONE
                        }
                    }
                } else if(args.currentMemento.mementoType == "Liked") {
                    // Liked-only life stories. Without any liked story, the New button still opens
                    // NewPastStoryActivity.
                    mMyStoryViewModel.readRandomLikedLifeStory.observe(viewLifecycleOwner) { story ->
                        if(story != null) {
                            tvMementoTitle.text = story.title
                            tvMementoDetail.text = story.details
                            argMyStoryEntity = story
                            btnNew.visibility = View.GONE
                            btnSee.visibility = View.VISIBLE
                        } else {
                            tvMementoTitle.text = "Oops!"
                            tvMementoDetail.text = "No liked life story found. Like some existing ones and revisit?"
                            btnNew.visibility = View.VISIBLE
                            btnSee.visibility = View.GONE
                        }
                    }
                }
            }
        }

        // See btn
        btnSee.setOnClickListener {
            // Dispatches on the title again when clicked. This handler runs only while btnSee is
            // visible, which happens only after the matching arg field has been set by an
            // observer.
            when(args.currentMemento.mementoTitle) {
                "Quote reflection" -> {
                    // The generated Directions method carries the stored entity as a typed
                    // navigation argument. The destination receives the object that was shown
                    // here.
                    val action = MementoPreviewFragmentDirections.actionMementoPreviewFragmentToQuoteReflectionReviewFragment(argQuoteReflectionEntity)
                    findNavController().navigate(action)
                }
                "Unwind reflection" -> {
                    // Opens the reflection review for the stored reflection.
                    val action = MementoPreviewFragmentDirections.actionMementoPreviewFragmentToReflectionReviewFragment(argReflectionEntity)
                    findNavController().navigate(action)
                }
                "Stoic exercise" -> {
                    // Opens the exercise screen with the exercise that is on display, which for
                    // "All" is the first element of the emitted list.
                    val action = MementoPreviewFragmentDirections.actionMementoPreviewFragmentToStoicExerciseFragment(argStoicExerciseEntity)
                    findNavController().navigate(action)
                }
                "Quote" -> {
                    // Opens the bookmarked-quote dialog for the shown quote, whether it came from
                    // the random or the saved query.
                    val action = MementoPreviewFragmentDirections.actionMementoPreviewFragmentToQuoteBookmarkedDialog(argQuoteEntity)
                    findNavController().navigate(action)
                }
                "My story" -> {
                    // Opens the past-story review for the shown story.
                    val action = MementoPreviewFragmentDirections.actionMementoPreviewFragmentToMyStoryPastReviewFragment(argMyStoryEntity)
                    findNavController().navigate(action)
                }
                "Goal" -> {
                    // Goal destinations take no argument. The area screen is chosen by action id,
                    // so the user lands on the list for that area rather than on the single
                    // previewed goal.
                    when(args.currentMemento.mementoType) {
                        "Health" -> {
                            // Health type maps to healthGoalsFragment.
                            findNavController().navigate(R.id.action_mementoPreviewFragment_to_healthGoalsFragment)
                        }
                        "Finance" -> {
                            // Finance type maps to financialGoalsFragment.
                            findNavController().navigate(R.id.action_mementoPreviewFragment_to_financialGoalsFragment)

                        }
                        "Career" -> {
                            // Career type maps to careerGoalsFragment.
                            findNavController().navigate(R.id.action_mementoPreviewFragment_to_careerGoalsFragment)
                        }
                        "Relationship" -> {
                            // Relationship type maps to relationshipGoalsFragment.
                            findNavController().navigate(R.id.action_mementoPreviewFragment_to_relationshipGoalsFragment)
                        }
                        "Contribution" -> {
                            // Contribution type maps to contributionGoalsFragment.
                            findNavController().navigate(R.id.action_mementoPreviewFragment_to_contributionGoalsFragment)
                        }
                        "Recreation" -> {
                            // Recreation type maps to recreationalGoalsFragment.
                            findNavController().navigate(R.id.action_mementoPreviewFragment_to_recreationalGoalsFragment)
                        }
                        "All" -> {
                            // For "All", the area is inferred from the same goal field shown as
                            // the title. For example, a goal whose goal field is "Career &
                            // Education" opens careerGoalsFragment. A value matching none of the
                            // six labels leaves the click with no effect.
                            when(argGoalEntity.goal) {
                                "Health & Fitness" -> {
                                    // These labels differ from the mementoType names above
                                    // ("Health & Fitness" versus "Health"), so each list must be
                                    // kept in step with its own data source.
                                    findNavController().navigate(R.id.action_mementoPreviewFragment_to_healthGoalsFragment)
                                }
                                "Financial" -> {
                                    findNavController().navigate(R.id.action_mementoPreviewFragment_to_financialGoalsFragment)
                                }
                                "Career & Education" -> {
                                    findNavController().navigate(R.id.action_mementoPreviewFragment_to_careerGoalsFragment)
                                }
                                "Relationship" -> {
                                    findNavController().navigate(R.id.action_mementoPreviewFragment_to_relationshipGoalsFragment)
                                }
                                "Societal Contribution" -> {
                                    findNavController().navigate(R.id.action_mementoPreviewFragment_to_contributionGoalsFragment)
                                }
                                "Recreational" -> {
                                    findNavController().navigate(R.id.action_mementoPreviewFragment_to_recreationalGoalsFragment)
                                }
                            }
                        }
                    }
                }
            }
        }

        //New btn
        btnNew.setOnClickListener {
            // Visible only when the chosen source had nothing to show. It maps the title to a
            // screen where such an item can be made or found. An unmatched title does nothing.
            when(args.currentMemento.mementoTitle) {
                "Quote reflection" -> findNavController().navigate(R.id.action_mementoPreviewFragment_to_quoteFocusFragment)
                "Unwind reflection" -> startActivity(Intent(context, ReflectionsActivity::class.java))
                "Stoic exercise" -> findNavController().navigate(R.id.action_mementoPreviewFragment_to_stoicExerciseListFragment)
                "Quote" -> findNavController().navigate(R.id.action_mementoPreviewFragment_to_quoteFocusFragment)
                "My story" -> startActivity(Intent(context, NewPastStoryActivity::class.java))
                "Goal" -> findNavController().navigate(R.id.action_mementoPreviewFragment_to_goalsFragment)
            }
        }

        // Returns the inflated view. The observers registered above fill it only after the view
        // lifecycle starts, so the texts may briefly show layout defaults.
        return v
    }

}
