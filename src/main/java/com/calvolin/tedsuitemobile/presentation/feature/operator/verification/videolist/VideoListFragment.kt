/*
 * Shows a paged list of videos that match filter values passed in the fragment's arguments, and
 * opens a video's control tab when one is tapped. Each time the screen resumes, paging state is
 * reset and page 0 is requested through ControlFilterViewModel. Scrolling to the end of the list
 * requests the next page. Results come back through the view model's observed result, which
 * appends videos not already shown, updates the last-page flag and toggles the empty message.
 * isLoading, isLastPage and currentPage are shared by the scroll listener, loadVideos and the
 * observer, and they stop a new request from starting while one is pending.
 */
package com.calvolin.tedsuitemobile.presentation.feature.operator.verification.videolist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.data.mappers.ControlFilterRequest
import com.calvolin.tedsuitemobile.domain.models.VideoModel
import com.calvolin.tedsuitemobile.presentation.activities.MainActivity
import com.calvolin.tedsuitemobile.presentation.adapters.VideoListAdapter
import com.calvolin.tedsuitemobile.presentation.viewmodels.ControlFilterViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoListFragment : Hilt_VideoListFragment() {

    /**
     * Scoped to this fragment by viewModels(), so the same instance serves every page request and
     * the observer registered in observeViewModel.
     */
    private val controlFilterViewModel: ControlFilterViewModel by viewModels()
    private lateinit var recyclerView: RecyclerView
    private lateinit var noResultsTextView: TextView
    private lateinit var loadingProgressBar: ProgressBar
    private lateinit var videoListAdapter: VideoListAdapter

    /**
     * True from the moment loadVideos sends a request until the observer receives any result.
     * While it is set, scroll events request nothing.
     */
    private var isLoading = false
    /**
     * Set when the server's pagination says the current page has reached the page count, or when a
     * page comes back empty. It blocks further loads until resetPaginationAndReload clears it.
     */
    private var isLastPage = false
    /**
     * Index of the most recently requested page, starting at 0. It moves forward before a
     * scroll-triggered request and back after a failed one.
     */
    private var currentPage = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_video_list, container, false)
        recyclerView = view.findViewById(R.id.recycler_view_video_list)
        noResultsTextView = view.findViewById(R.id.tv_no_results)
        loadingProgressBar = view.findViewById(R.id.videoListLoadingProgressBar)


        // Registered against the view lifecycle, so the observer goes away with the view and is
        // added again for each new view. It reads videoListAdapter, which setupRecyclerView
        // assigns right below.
        observeViewModel()
        setupRecyclerView()


        return view
    }


    /**
     * Because reloading runs on every resume, returning from the control tab clears the list and
     * starts again from page 0. Previously loaded pages are dropped.
     */
    override fun onResume() {
        super.onResume()
        // Runs here rather than in onCreateView, so the shared activity toolbar gets this screen's
        // title back whenever the screen returns to the foreground.
        setupToolbar()
        // Sayfalamayı sıfırla ve listeyi yeniden yükle
        resetPaginationAndReload()
    }

    private fun setupRecyclerView() {
        videoListAdapter = VideoListAdapter { selectedVideo ->
            // Öğeye tıklandığında controlVideoTab'a git
            val bundle = VideoModel.toBundle(selectedVideo)
            findNavController().navigate(R.id.action_videoListFragment2_to_controlVideoTab, bundle)
        }

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = videoListAdapter

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (!isLoading && !isLastPage) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                    // Fires when the last item is on screen. With 20 items loaded, first visible
                    // position 12 and 8 children attached, 12 + 8 = 20 >= 20, so the next page
                    // loads. findFirstVisibleItemPosition returns -1 when nothing is laid out, and
                    // the second check excludes that case.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                        && firstVisibleItemPosition >= 0
                    ) {
                        // Advanced before the request so the observer's page-0 checks see the page
                        // actually asked for. The error path undoes this.
                        currentPage++
                        // Filtre argümanlarını alıp bir sonraki sayfayı yükle
                        val channelIds = arguments?.getIntegerArrayList("channelIds") ?: arrayListOf()
                        val categoryIds = arguments?.getIntegerArrayList("categoryIds") ?: arrayListOf()
                        val suitabilityIds = arguments?.getIntegerArrayList("suitabilityIds") ?: arrayListOf()
                        val wfmIds = arguments?.getIntegerArrayList("wfmIds") ?: arrayListOf()
                        val verificationStatusIds = arguments?.getIntegerArrayList("verificationStatusIds") ?: arrayListOf()
                        val videoTypeIds = arguments?.getIntegerArrayList("videoTypeIds") ?: arrayListOf()
                        val username = arguments?.getString("username") ?: ""
                        val terminalName = arguments?.getString("terminalName") ?: ""
                        val startDate = arguments?.getString("startDate") ?: ""
                        val endDate = arguments?.getString("endDate") ?: ""
                        loadVideos(channelIds, categoryIds, suitabilityIds, wfmIds, verificationStatusIds, videoTypeIds, username, terminalName, startDate, endDate, currentPage)
                    }
                }
            }
        })
    }

    private fun resetPaginationAndReload() {
        currentPage = 0
        // Cleared here so that a request still pending from before does not block the page-0 load.
        isLoading = false
        isLastPage = false
        // Emptying the list first lets the observer's id-based de-duplication start from nothing,
        // so page 0 is shown in full.
        videoListAdapter.submitList(emptyList()) // Listeyi temizle
        // Sayfayı 0'dan başlat
        val channelIds = arguments?.getIntegerArrayList("channelIds") ?: arrayListOf()
        val categoryIds = arguments?.getIntegerArrayList("categoryIds") ?: arrayListOf()
        val suitabilityIds = arguments?.getIntegerArrayList("suitabilityIds") ?: arrayListOf()
        val wfmIds = arguments?.getIntegerArrayList("wfmIds") ?: arrayListOf()
        val verificationStatusIds = arguments?.getIntegerArrayList("verificationStatusIds") ?: arrayListOf()
        val videoTypeIds = arguments?.getIntegerArrayList("videoTypeIds") ?: arrayListOf()
        val username = arguments?.getString("username") ?: ""
        val terminalName = arguments?.getString("terminalName") ?: ""
        val startDate = arguments?.getString("startDate") ?: ""
        val endDate = arguments?.getString("endDate") ?: ""
        loadVideos(channelIds, categoryIds, suitabilityIds, wfmIds, verificationStatusIds, videoTypeIds, username, terminalName, startDate, endDate, currentPage)
    }

    private fun loadVideos(
        channelIds: ArrayList<Int>,
        categoryIds: ArrayList<Int>,
        suitabilityIds: ArrayList<Int>,
        wfmIds: ArrayList<Int>,
        verificationStatusIds: ArrayList<Int>,
        videoTypeIds: ArrayList<Int>,
        username: String,
        terminalName: String,
        startDate: String,
        endDate: String,
        page: Int
    ) {
        if (isLoading || isLastPage) return

        // isLoading is cleared, and the spinner hidden, only by the observer when a result
        // arrives.
        isLoading = true
        loadingProgressBar.visibility = View.VISIBLE

        // Both dates are joined into one dateRange string separated by " - ", so startDate "A" and
        // endDate "B" become "A - B". Missing filter arguments arrive here as empty lists.
        val controlFilterRequest = ControlFilterRequest(
            id = null,
            channelIds = channelIds,
            categoryIds = categoryIds,
            suitabilityIds = suitabilityIds,
            wfmIds = wfmIds,
            verificationStatusIds = verificationStatusIds,
            videoTypeIds = videoTypeIds,
            dateRange = "$startDate - $endDate",
            name = terminalName,
            userName = username,
            page = page
        )
        // Nothing is returned here. The outcome arrives through controlFilterViewModel.result and
        // is handled in observeViewModel.
        controlFilterViewModel.fetchControlFilter(controlFilterRequest)
    }

    private fun observeViewModel() {
        // Every emission, whether success, failure or null, hides the spinner and clears
        // isLoading. A null wrapper does nothing else.
        controlFilterViewModel.result.observe(viewLifecycleOwner) { resultWrapper ->
            loadingProgressBar.visibility = View.GONE
            isLoading = false

            resultWrapper?.onSuccess { pair ->
                val (newVideos, paginationInfo) = pair
                // Uses the server's pagination numbers, not currentPage. For example, currentPage
                // 3 with pageCount 3 marks the list finished.
                isLastPage = paginationInfo.currentPage >= paginationInfo.pageCount

                if (newVideos.isNotEmpty()) {
                    // Mevcut listeye yeni videoları ekle
                    val currentList = videoListAdapter.currentList.toMutableList()
                    // Yinelenen videoları önlemek için kontrol
                    val uniqueNewVideos = newVideos.filterNot { newVideo ->
                        currentList.any { existingVideo -> existingVideo.id == newVideo.id }
                    }
                    // Videos whose id is already in the list were filtered out, so overlapping or
                    // repeated pages add no duplicate rows. The check scans the whole list once
                    // for each new video.
                    currentList.addAll(uniqueNewVideos)
                    // Passes a new list built from the adapter's current rows plus the new items,
                    // rather than the adapter's own list.
                    videoListAdapter.submitList(currentList)

                    noResultsTextView.visibility = View.GONE
                    recyclerView.visibility = View.VISIBLE
                } else {
                    // Eğer ilk sayfa boşsa, mesaj göster
                    if (currentPage == 0) {
                        // Only an empty result for page 0 hides the list. An empty later page
                        // leaves the rows already shown.
                        noResultsTextView.visibility = View.VISIBLE
                        recyclerView.visibility = View.GONE
                    }
                    isLastPage = true // Yeni veri yoksa son sayfa olduğunu varsay
                }
            }
            // On failure isLastPage stays as it was. With currentPage stepped back, the next
            // scroll that reaches the end requests the failed page again.
            resultWrapper?.exceptionOrNull()?.let {
                // Hata durumunda ilk sayfadaysa mesaj göster
                if (currentPage == 0) {
                    noResultsTextView.visibility = View.VISIBLE
                    recyclerView.visibility = View.GONE
                } else {
                    // Step back so the next scroll requests this page again
                    currentPage--
                }
            }
        }
    }

    /**
     * Casts the host to MainActivity to reach its toolbarHelper, so hosting this fragment in any
     * other activity throws a ClassCastException. The navigation icon pops the back stack.
     */
    private fun setupToolbar() {
        (requireActivity() as MainActivity).toolbarHelper.setupToolbar(
            title = "Teyitler",
            showNavigationIcon = true,
            navigationClickListener = {
                findNavController().popBackStack()
            }
        )
    }
}
